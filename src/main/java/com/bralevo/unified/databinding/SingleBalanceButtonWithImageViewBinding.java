/*
 * Wraps the single-balance button layout, whose root is a CustomButtonWithImageView with no child
 * views bound. inflate creates it from single_balance_button_with_image_view, and bind casts the
 * root into the holder.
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

public final class SingleBalanceButtonWithImageViewBinding implements ViewBinding {
  @NonNull
  public final CustomButtonWithImageView rootView;

  public SingleBalanceButtonWithImageViewBinding(@NonNull CustomButtonWithImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomButtonWithImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBalanceButtonWithImageViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the button detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBalanceButtonWithImageViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_balance_button_with_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBalanceButtonWithImageViewBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path; a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new SingleBalanceButtonWithImageViewBinding((CustomButtonWithImageView) rootView);
  }
}
