/*
 * Binds the search header layout, a FrameLayout root containing one required ImageView used as the
 * search button. bind is the single point where the button is located, and both inflate overloads
 * route through it. A layout without that ID therefore fails when the binding is created rather
 * than later.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class HeaderViewSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView headerSearchButton;

  public HeaderViewSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headerSearchButton) {
    this.rootView = rootView;
    this.headerSearchButton = headerSearchButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters, while false keeps the
    // returned view as the root itself.
    View root = inflater.inflate(R.layout.header_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_search_button;
      ImageView headerSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchButton == null) {
        break missingId;
      }

      return new HeaderViewSearchBinding((FrameLayout) rootView, headerSearchButton);
    }
    // Turns the ID from the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
