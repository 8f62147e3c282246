/*
 * Binds the filter_indicator_dot layout, whose root is a single BannerIndicatorDotView with no
 * bound children. Both inflate overloads inflate the layout and hand it to bind, which only casts
 * the root.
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

public final class FilterIndicatorDotBinding implements ViewBinding {
  @NonNull
  public final BannerIndicatorDotView rootView;

  public FilterIndicatorDotBinding(@NonNull BannerIndicatorDotView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BannerIndicatorDotView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIndicatorDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIndicatorDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.filter_indicator_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIndicatorDotBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a BannerIndicatorDotView or a subclass of it, otherwise the cast throws
    // ClassCastException.
    return new FilterIndicatorDotBinding((BannerIndicatorDotView) rootView);
  }
}
