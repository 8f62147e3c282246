/*
 * Binds the club_selector_dialog_view_holder layout, a FrameLayout showing a club's name, address
 * and icon. The single-argument inflate passes no parent. The three-argument one can take a parent
 * for layout params and can optionally add the view to it. Both end in bind, which requires all
 * three children.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ClubSelectorDialogViewHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView clubAddress;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final ImageView icon;

  public ClubSelectorDialogViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clubAddress, @NonNull TextView clubName, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.clubAddress = clubAddress;
    this.clubName = clubName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSelectorDialogViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSelectorDialogViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only attachToParent decides whether the view is added. With
    // a null parent, the inflater has no parent to take layout params from.
    View root = inflater.inflate(R.layout.club_selector_dialog_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSelectorDialogViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The address is checked first, so a layout missing both the name and the address reports
      // club_address.
      id = R.id.club_address;
      TextView clubAddress = ViewBindings.findChildViewById(rootView, id);
      if (clubAddress == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-id error.
      return new ClubSelectorDialogViewHolderBinding((FrameLayout) rootView, clubAddress, clubName,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
