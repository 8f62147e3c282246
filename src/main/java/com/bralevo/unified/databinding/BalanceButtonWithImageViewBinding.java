/*
 * Binds the balance_button_with_image_view layout, whose root is itself a
 * CustomButtonWithImageView, with no child views bound by ID. inflate loads the layout detached
 * and optionally attaches it, then bind only checks and casts the root.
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

public final class BalanceButtonWithImageViewBinding implements ViewBinding {
  @NonNull
  public final CustomButtonWithImageView rootView;

  public BalanceButtonWithImageViewBinding(@NonNull CustomButtonWithImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomButtonWithImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceButtonWithImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceButtonWithImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_button_with_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceButtonWithImageViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report, so a null root is the only failure named
    // here. A root of another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BalanceButtonWithImageViewBinding((CustomButtonWithImageView) rootView);
  }
}
