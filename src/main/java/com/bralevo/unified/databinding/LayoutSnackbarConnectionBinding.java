/*
 * Wraps an inflated connection snackbar layout whose root is itself the custom snackbar view. With
 * no child lookups, bind only checks for null and casts.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.dialogs.snackbar.connection.ConnectionSnackbarView;

public final class LayoutSnackbarConnectionBinding implements ViewBinding {

  @NonNull
  public final ConnectionSnackbarView rootView;

  public LayoutSnackbarConnectionBinding(@NonNull ConnectionSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConnectionSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value; when attaching is asked for, addView does
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_snackbar_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarConnectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConnectionSnackbarView throws ClassCastException here.
    return new LayoutSnackbarConnectionBinding((ConnectionSnackbarView) rootView);
  }
}
