/*
 * Wraps the more-apps page layout, whose root is an AppsPageView and which exposes no child views.
 * inflate builds the layout detached, adds it to a parent only on request, and passes it to bind.
 * bind only checks the root for null and casts it.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.main.moreapps.AppsPageView;

public final class ViewMoreAppsPageViewBinding implements ViewBinding {
  @NonNull
  public final AppsPageView rootView;

  public ViewMoreAppsPageViewBinding(@NonNull AppsPageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppsPageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreAppsPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreAppsPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.view_more_apps_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreAppsPageViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ViewMoreAppsPageViewBinding((AppsPageView) rootView);
  }
}
