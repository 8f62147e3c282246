/*
 * Binds the view_draggable_open_simplified layout into an existing parent rather than producing
 * its own root. inflate adds the layout's views to the given parent. bind then treats that parent
 * as the root and looks up an AppCompatTextView with id titleTextView beneath it.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewDraggableOpenSimplifiedBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public ViewDraggableOpenSimplifiedBinding(@NonNull View rootView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDraggableOpenSimplifiedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent before inflation, because the layout is attached to
    // this parent and the parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_draggable_open_simplified, parent);
    // The parent, not the inflated view, is bound, so titleTextView is searched for among the
    // parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewDraggableOpenSimplifiedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, whatever parent type was
      // passed.
      return new ViewDraggableOpenSimplifiedBinding(rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
