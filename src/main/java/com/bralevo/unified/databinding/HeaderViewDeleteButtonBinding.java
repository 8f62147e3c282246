/*
 * Wraps the delete-button header layout, whose root FrameLayout also serves as the delete button
 * and must contain an inner child view. Callers either inflate the layout through an inflate
 * overload or bind an existing view. Both paths end in bind, which checks that the inner child
 * exists and throws when it does not.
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

public final class HeaderViewDeleteButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout deleteButton;

  @NonNull
  public final View deleteButtonInner;

  public HeaderViewDeleteButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deleteButton, @NonNull View deleteButtonInner) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deleteButtonInner = deleteButtonInner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind casts; the
    // parent only supplies layout parameters. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.header_view_delete_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewDeleteButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout deleteButton = (FrameLayout) rootView;

      id = R.id.delete_button_inner;
      View deleteButtonInner = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonInner == null) {
        break missingId;
      }

      return new HeaderViewDeleteButtonBinding((FrameLayout) rootView, deleteButton,
          deleteButtonInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
