/*
 * Binds a layout made of one bare View, so the binding holds only its root and looks up nothing.
 * inflate inflates the layout and passes the root to bind, which rejects null and then wraps the
 * view without any cast, accepting any View type.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class MenuDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public MenuDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDividerBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs, since there are neither children nor a
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuDividerBinding(rootView);
  }
}
