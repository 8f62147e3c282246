/*
 * Binds the close-button header layout, where the FrameLayout root is itself the button and holds
 * one required inner view. The root fills both rootView and closeButton. bind throws a
 * NullPointerException naming the id if the inner view is absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class HeaderViewCloseButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final View closeButtonInner;

  public HeaderViewCloseButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout closeButton, @NonNull View closeButtonInner) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonInner = closeButtonInner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching it, so it gets the parent's layout
    // params. It is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_view_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewCloseButtonBinding bind(@NonNull View rootView) {
    // closeButton and rootView are the same object. This cast fails with ClassCastException before
    // the lookup if the root is not a FrameLayout.
    FrameLayout closeButton = (FrameLayout) rootView;

    int id = R.id.close_button_inner;
    View closeButtonInner = ViewBindings.findChildViewById(rootView, id);
    if (closeButtonInner == null) {
      // Converts the missing id to its full resource name, so the exception states which inner
      // view the layout lacks.
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    return new HeaderViewCloseButtonBinding((FrameLayout) rootView, closeButton, closeButtonInner);
  }
}
