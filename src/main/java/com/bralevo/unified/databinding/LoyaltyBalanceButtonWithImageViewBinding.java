/*
 * Binds a layout whose entire content is a single CustomButtonWithImageView root, so the binding
 * holds just that view and performs no child lookups. inflate inflates the layout and passes the
 * root to bind, which only checks for null and casts.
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

public final class LoyaltyBalanceButtonWithImageViewBinding implements ViewBinding {
  @NonNull
  public final CustomButtonWithImageView rootView;

  public LoyaltyBalanceButtonWithImageViewBinding(
      @NonNull CustomButtonWithImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomButtonWithImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBalanceButtonWithImageViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBalanceButtonWithImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. It must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.loyalty_balance_button_with_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBalanceButtonWithImageViewBinding bind(@NonNull View rootView) {
    // Having no children to look up, bind rejects a null root explicitly. A non-null root of any
    // other type fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoyaltyBalanceButtonWithImageViewBinding((CustomButtonWithImageView) rootView);
  }
}
