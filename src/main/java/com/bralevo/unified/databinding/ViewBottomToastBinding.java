/*
 * Holds typed views for a toast-style layout rooted at a ConstraintLayout: a close Button, a
 * FrameLayout icon container, two ImageViews, message and title TextViews, and the root again
 * under the name root. bind resolves the children by ID in field order and throws on the first one
 * missing. The root field is taken from the root view itself rather than looked up. Both inflate
 * overloads end in bind, so their results carry every required view.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewBottomToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView message;

  /**
   * Refers to the same object as rootView when filled by bind, since both come from the root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  public ViewBottomToastBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
      @NonNull FrameLayout containerIcon, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull TextView message,
      @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.containerIcon = containerIcon;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.message = message;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container_icon;
      FrameLayout containerIcon = ViewBindings.findChildViewById(rootView, id);
      if (containerIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Taken from the root view by cast with no lookup, so this step can never trigger the
      // missing-ID error; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as root.
      return new ViewBottomToastBinding((ConstraintLayout) rootView, close, containerIcon, icon,
          iconBackground, message, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBottomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
