/*
 * Binds the logo header layout, which is a single ImageView acting as both root and logo, so no
 * child lookups are needed.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;

public final class HeaderViewLogoBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * bind passes the root for both this field and rootView.
   */
  @NonNull
  public final ImageView headerLogo;

  public HeaderViewLogoBinding(@NonNull ImageView rootView, @NonNull ImageView headerLogo) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.header_view_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLogoBinding bind(@NonNull View rootView) {
    // Null is guarded explicitly because the cast below would accept it; a root that is not an
    // ImageView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView headerLogo = (ImageView) rootView;

    return new HeaderViewLogoBinding((ImageView) rootView, headerLogo);
  }
}
