/*
 * Binds the toaster_container layout, whose root is itself a ToasterContainerLayout with no
 * required children, so bind does no ID lookups and both fields hold that one root view.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralevo.unified.R;
import com.bralevo.unified.dialogs.toaster.ToasterContainerLayout;

public final class ToasterContainerBinding implements ViewBinding {
  @NonNull
  public final ToasterContainerLayout rootView;

  @NonNull
  public final ToasterContainerLayout container;

  public ToasterContainerBinding(@NonNull ToasterContainerLayout rootView,
      @NonNull ToasterContainerLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ToasterContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToasterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToasterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it without attaching; addView below
    // attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.toaster_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToasterContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type; the explicit null check above
    // turns a null root into a NullPointerException naming rootView instead.
    ToasterContainerLayout container = (ToasterContainerLayout) rootView;

    return new ToasterContainerBinding((ToasterContainerLayout) rootView, container);
  }
}
