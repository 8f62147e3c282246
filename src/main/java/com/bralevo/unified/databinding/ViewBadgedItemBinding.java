/*
 * Binds a FrameLayout root to its badge and icon ImageViews, looking both up by ID once so callers
 * can use the fields directly. inflate creates the layout and hands the root to bind. bind checks
 * the children in order and throws with the first missing ID, so a binding it returns has both
 * fields set.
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

public final class ViewBadgedItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView viewBadge;

  @NonNull
  public final ImageView viewIcon;

  public ViewBadgedItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView viewBadge,
      @NonNull ImageView viewIcon) {
    this.rootView = rootView;
    this.viewBadge = viewBadge;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left on the ID that was not found.
    missingId: {
      id = R.id.view_badge;
      ImageView viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.view_icon;
      ImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means a layout whose root is another type fails with
      // ClassCastException.
      return new ViewBadgedItemBinding((FrameLayout) rootView, viewBadge, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBadgedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_badged_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
