/*
 * Binds the auto login layout, whose root is a LoadingView with no child lookups at all. bind
 * casts the root once and stores it in both fields, so a binding built by bind has rootView and
 * externalPageLoadingView as the same object.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.view.LoadingView;

public final class FragmentAutoLoginBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  @NonNull
  public final LoadingView externalPageLoadingView;

  public FragmentAutoLoginBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView externalPageLoadingView) {
    this.rootView = rootView;
    this.externalPageLoadingView = externalPageLoadingView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoLoginBinding bind(@NonNull View rootView) {
    // Without any id lookup there is nothing else to fail on null, so this check throws an NPE
    // labelled rootView; a non-null root that is not a LoadingView instead fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LoadingView externalPageLoadingView = (LoadingView) rootView;

    return new FragmentAutoLoginBinding((LoadingView) rootView, externalPageLoadingView);
  }
}
