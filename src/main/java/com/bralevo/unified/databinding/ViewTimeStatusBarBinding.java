/*
 * Binds the view_time_status_bar layout into a caller-supplied parent, which then serves as the
 * binding's root. inflate attaches the layout's views to parent and calls bind on that parent.
 * bind looks up regulation_bar_container, a FlexboxLayout, and throws a NullPointerException
 * naming the id if it is absent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bralevo.unified.R;

public final class ViewTimeStatusBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexboxLayout regulationBarContainer;

  public ViewTimeStatusBarBinding(@NonNull View rootView,
      @NonNull FlexboxLayout regulationBarContainer) {
    this.rootView = rootView;
    this.regulationBarContainer = regulationBarContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views become its children and it is the view
    // handed to bind and returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the views to parent itself, so no
    // addView step follows.
    inflater.inflate(R.layout.view_time_status_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimeStatusBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.regulation_bar_container;
      FlexboxLayout regulationBarContainer =
          (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (regulationBarContainer == null) {
        break missingId;
      }

      return new ViewTimeStatusBarBinding((View) rootView, regulationBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
