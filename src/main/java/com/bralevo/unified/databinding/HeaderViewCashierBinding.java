/*
 * Binds the cashier header layout, a FrameLayout root with one required child view. inflate builds
 * the view tree from the layout resource and hands it to bind. bind throws a NullPointerException
 * naming the id if that child is missing.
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

public final class HeaderViewCashierBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View headerCashierView;

  public HeaderViewCashierBinding(@NonNull FrameLayout rootView,
      @NonNull View headerCashierView) {
    this.rootView = rootView;
    this.headerCashierView = headerCashierView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params. Attachment happens only through the explicit addView when requested.
    View root = inflater.inflate(R.layout.header_view_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewCashierBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // With one lookup, the labeled block only routes a miss to the shared throw below. The root is
    // cast to FrameLayout only after the child has been found.
    missingId: {
      id = R.id.header_cashier_view;
      View headerCashierView = ViewBindings.findChildViewById(rootView, id);
      if (headerCashierView == null) {
        break missingId;
      }

      return new HeaderViewCashierBinding((FrameLayout) rootView, headerCashierView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
