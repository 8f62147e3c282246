/*
 * Binds footer_layout_game_menu, a layout whose root LinearLayout is also exposed as
 * footerContainer; the static inflate methods build the tree and route it through bind, which
 * wraps the root.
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

public final class FooterLayoutGameMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerContainer;

  public FooterLayoutGameMenuBinding(@NonNull LinearLayout rootView,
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
  public static FooterLayoutGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_layout_game_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutGameMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the container, so footerContainer and rootView are the same
    // object; the cast fails with ClassCastException if the layout root is not a LinearLayout.
    LinearLayout footerContainer = (LinearLayout) rootView;

    return new FooterLayoutGameMenuBinding((LinearLayout) rootView, footerContainer);
  }
}
