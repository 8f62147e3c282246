/*
 * Gives typed access to the view_time_status_bar_name_game_menu layout, whose root is a single
 * TextView exposed as both rootView and userNameGameMenu. inflate creates it and bind only casts
 * the root, with no child lookup.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class ViewTimeStatusBarNameGameMenuBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView userNameGameMenu;

  public ViewTimeStatusBarNameGameMenuBinding(@NonNull TextView rootView,
      @NonNull TextView userNameGameMenu) {
    this.rootView = rootView;
    this.userNameGameMenu = userNameGameMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeStatusBarNameGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeStatusBarNameGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_status_bar_name_game_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeStatusBarNameGameMenuBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView userNameGameMenu = (TextView) rootView;

    return new ViewTimeStatusBarNameGameMenuBinding((TextView) rootView, userNameGameMenu);
  }
}
