/*
 * Binds the footer_layout layout, whose root LinearLayout is also its only named view: inflate
 * builds the tree and passes it to bind, which wraps the root.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class FooterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind passes one view for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout footerContainer;

  public FooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerContainer) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching is left to the addView
    // call below, so it happens once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout footerContainer = (LinearLayout) rootView;

    return new FooterLayoutBinding((LinearLayout) rootView, footerContainer);
  }
}
