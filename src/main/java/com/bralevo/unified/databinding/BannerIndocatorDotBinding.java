/*
 * Wraps a layout whose root is a BannerIndicatorDotView and which has no child views to look up,
 * so binding only casts the root and keeps it. Both inflate overloads end in bind, which is also
 * the entry point when the view already exists.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.view.bannerview.BannerIndicatorDotView;

public final class BannerIndocatorDotBinding implements ViewBinding {
  @NonNull
  public final BannerIndicatorDotView rootView;

  public BannerIndocatorDotBinding(@NonNull BannerIndicatorDotView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BannerIndicatorDotView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerIndocatorDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerIndocatorDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params built from
    // parent, and inflate then returns the root itself rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.banner_indocator_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerIndocatorDotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new BannerIndocatorDotBinding((BannerIndicatorDotView) rootView);
  }
}
