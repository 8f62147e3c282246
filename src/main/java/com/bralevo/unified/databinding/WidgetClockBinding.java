/*
 * Binds the widget_clock layout and exposes its FlexboxLayout regulation bar container. inflate
 * adds the layout's views directly into the required parent and binds on that parent, so rootView
 * is the caller's ViewGroup. bind throws a NullPointerException naming the ID when the container
 * is absent.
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

public final class WidgetClockBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexboxLayout regulationBarContainer;

  public WidgetClockBinding(@NonNull View rootView,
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
  public static WidgetClockBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its ID.
    int id;
    // A failed lookup leaves id set to the missing view's ID, which is turned into a resource name
    // for the error.
    missingId: {
      id = R.id.regulation_bar_container;
      FlexboxLayout regulationBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (regulationBarContainer == null) {
        break missingId;
      }

      return new WidgetClockBinding(rootView, regulationBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetClockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the container is then searched for under
    // parent itself.
    inflater.inflate(R.layout.widget_clock, parent);
    return WidgetClockBinding.bind(parent);
  }
}
