/*
 * Inflates a snackbar layout and keeps its root, typed as VelveTecSnackbarView, behind rootView
 * and getRoot. Both inflate overloads funnel into bind, which null-checks and casts the root.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.dialogs.snackbar.VelveTecSnackbarView;

/**
 * Wraps only the root VelveTecSnackbarView. The layout has no child views with IDs to bind.
 */
public final class LayoutSnackbarVelveTecBinding implements ViewBinding {

  @NonNull
  public final VelveTecSnackbarView rootView;

  public LayoutSnackbarVelveTecBinding(@NonNull VelveTecSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VelveTecSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarVelveTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarVelveTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root rather than parent comes back;
    // addView below attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_snackbar_geo_comply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarVelveTecBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException with the message rootView, because the
    // NonNull annotation does not stop a null from reaching this method at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    return new LayoutSnackbarVelveTecBinding((VelveTecSnackbarView) rootView);
  }
}
