/*
 * Binds the empty-menu-button header layout, whose root FrameLayout is itself the menu button and
 * has no required children, so bind only checks for null and casts.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class HeaderViewEmptyMenuButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout menuButton;

  public HeaderViewEmptyMenuButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout menuButton) {
    this.rootView = rootView;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewEmptyMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewEmptyMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view; addView attaches it below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.header_view_empty_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewEmptyMenuButtonBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null would succeed and store null; a root of another
    // type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout menuButton = (FrameLayout) rootView;

    return new HeaderViewEmptyMenuButtonBinding((FrameLayout) rootView, menuButton);
  }
}
