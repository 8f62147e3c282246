/*
 * Binds the user_verification_banner layout, whose root is a UserVerificationBottomBanner with no
 * required children. bind checks for null, casts the root and stores it in both fields, so
 * rootView and userVerificationBanner are one object.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.main.verification.UserVerificationBottomBanner;

public final class UserVerificationBannerBinding implements ViewBinding {
  @NonNull
  public final UserVerificationBottomBanner rootView;

  @NonNull
  public final UserVerificationBottomBanner userVerificationBanner;

  public UserVerificationBannerBinding(@NonNull UserVerificationBottomBanner rootView,
      @NonNull UserVerificationBottomBanner userVerificationBanner) {
    this.rootView = rootView;
    this.userVerificationBanner = userVerificationBanner;
  }

  @Override
  @NonNull
  public UserVerificationBottomBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVerificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVerificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it without attaching; addView below
    // attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.user_verification_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVerificationBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view class; the null check above turns a
    // null root into a NullPointerException naming rootView instead.
    UserVerificationBottomBanner userVerificationBanner = (UserVerificationBottomBanner) rootView;

    return new UserVerificationBannerBinding((UserVerificationBottomBanner) rootView, userVerificationBanner);
  }
}
