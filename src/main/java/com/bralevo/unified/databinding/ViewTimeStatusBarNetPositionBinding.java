/*
 * Gives typed access to the view_time_status_bar_net_position layout: a LinearLayout root holding
 * a label and a NetPositionTextView from the nativeclient view package. inflate builds the tree
 * and passes its root to bind. bind casts the root, then looks up net_position_label and
 * net_position_text in that order. The first view not found is named in a NullPointerException.
 * netPositionGroup and rootView hold the same view.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.nativeclient.view.NetPositionTextView;
import com.bralevo.unified.R;

public final class ViewTimeStatusBarNetPositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout netPositionGroup;

  @NonNull
  public final TextView netPositionLabel;

  @NonNull
  public final NetPositionTextView netPositionText;

  public ViewTimeStatusBarNetPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout netPositionGroup, @NonNull TextView netPositionLabel,
      @NonNull NetPositionTextView netPositionText) {
    this.rootView = rootView;
    this.netPositionGroup = netPositionGroup;
    this.netPositionLabel = netPositionLabel;
    this.netPositionText = netPositionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeStatusBarNetPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeStatusBarNetPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_status_bar_net_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeStatusBarNetPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the group, so a layout root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout netPositionGroup = (LinearLayout) rootView;

      id = R.id.net_position_label;
      TextView netPositionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netPositionLabel == null) {
        break missingId;
      }

      id = R.id.net_position_text;
      // A view with this id that is not a NetPositionTextView throws ClassCastException rather
      // than the missing-view error.
      NetPositionTextView netPositionText =
          (NetPositionTextView) ViewBindings.findChildViewById(rootView, id);
      if (netPositionText == null) {
        break missingId;
      }

      return new ViewTimeStatusBarNetPositionBinding((LinearLayout) rootView, netPositionGroup,
          netPositionLabel, netPositionText);
    }
    // Example: with the label found but net_position_text absent, id holds R.id.net_position_text,
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
