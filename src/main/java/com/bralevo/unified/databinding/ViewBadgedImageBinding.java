/*
 * Holds typed references to a ConstraintLayout root and its four children, two ImageViews and two
 * TextViews, so callers reach them without repeated lookups. The inflate overloads create the
 * layout and pass its root to bind. bind looks up each child by ID in a fixed order and fails on
 * the first one that is absent. A binding is built only when all four lookups succeed, so a
 * binding from bind or inflate has every field set.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewBadgedImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewBadge;

  @NonNull
  public final TextView viewBadgeLabel;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView viewLabel;

  public ViewBadgedImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewBadge,
      @NonNull TextView viewBadgeLabel, @NonNull ImageView viewIcon, @NonNull TextView viewLabel) {
    this.rootView = rootView;
    this.viewBadge = viewBadge;
    this.viewBadgeLabel = viewBadgeLabel;
    this.viewIcon = viewIcon;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgedImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed; reaching the return means all four were found.
    missingId: {
      id = R.id.view_badge;
      ImageView viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.view_badge_label;
      TextView viewBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeLabel == null) {
        break missingId;
      }

      id = R.id.view_icon;
      ImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_label;
      TextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ViewBadgedImageBinding((ConstraintLayout) rootView, viewBadge, viewBadgeLabel,
          viewIcon, viewLabel);
    }
    // Turns the failing ID into its resource name for the message; e.g. if view_icon is absent,
    // the two earlier lookups passed and id holds R.id.view_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBadgedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent still supplies layout
    // params but the returned view is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.view_badged_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
