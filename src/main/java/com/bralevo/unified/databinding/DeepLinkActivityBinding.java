/*
 * Wraps a layout whose root is itself a LoadingView and exposes it both as the root and under the
 * name loading. bind does no child lookups.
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

public final class DeepLinkActivityBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  /**
   * The same view as {@link #rootView}.
   */
  @NonNull
  public final LoadingView loading;

  public DeepLinkActivityBinding(@NonNull LoadingView rootView, @NonNull LoadingView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deep_link_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepLinkActivityBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the argument, because there are no
    // child ids whose lookup could report the failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same cast root, so a root that is not a LoadingView fails here with
    // ClassCastException.
    LoadingView loading = (LoadingView) rootView;
    return new DeepLinkActivityBinding((LoadingView) rootView, loading);
  }
}
