/*
 * Binds the menu_switch_button layout, which holds an icon, a name label and a SwitchCompat inside
 * a root LinearLayout. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an existing root to bind. bind resolves the three children by id and returns a binding only
 * when all of them exist; otherwise it throws a NullPointerException whose message is the resource
 * name of the first missing id.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class MenuSwitchButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageview;

  @NonNull
  public final AppCompatTextView nameTextview;

  @NonNull
  public final SwitchCompat switcher;

  public MenuSwitchButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImageview, @NonNull AppCompatTextView nameTextview,
      @NonNull SwitchCompat switcher) {
    this.rootView = rootView;
    this.iconImageview = iconImageview;
    this.nameTextview = nameTextview;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the method returns the new root; addView below
    // attaches it when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.menu_switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSwitchButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to that lookup; for example, a missing switcher after icon_imageview and name_textview were
    // found reports id/switcher.
    missingId: {
      id = R.id.icon_imageview;
      AppCompatImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      AppCompatTextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new MenuSwitchButtonBinding((LinearLayout) rootView, iconImageview, nameTextview,
          switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
