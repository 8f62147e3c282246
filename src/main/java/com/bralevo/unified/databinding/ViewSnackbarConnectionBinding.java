/*
 * Binds a connection status view, made of a status icon and status text, placed directly inside a
 * parent supplied by the caller. Unlike bindings with their own root, inflate adds the layout's
 * views into parent and then binds parent itself, so getRoot returns that parent.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ViewSnackbarConnectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView statusTextView;

  public ViewSnackbarConnectionBinding(@NonNull View rootView, @NonNull ImageView statusImageView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.statusImageView = statusImageView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, which is why the binding is built on
    // parent rather than on the returned view.
    inflater.inflate(R.layout.view_snackbar_connection, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSnackbarConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View with both ids under it can be bound.
      return new ViewSnackbarConnectionBinding(rootView, statusImageView, statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
