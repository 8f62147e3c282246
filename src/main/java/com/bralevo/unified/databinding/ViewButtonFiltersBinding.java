/*
 * Binds a layout whose root is a CustomButtonWithImageView and keeps no child views, so the
 * binding holds only that root. bind checks for null and casts, and both inflate overloads end
 * there.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.view.CustomButtonWithImageView;

public final class ViewButtonFiltersBinding implements ViewBinding {
  @NonNull
  public final CustomButtonWithImageView rootView;

  public ViewButtonFiltersBinding(@NonNull CustomButtonWithImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomButtonWithImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonFiltersBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null and would otherwise produce a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is some other view type.
    return new ViewButtonFiltersBinding((CustomButtonWithImageView) rootView);
  }

  @NonNull
  public static ViewButtonFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_button_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
