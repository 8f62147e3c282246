/*
 * Wraps the dialog_reconnection layout so callers reach its RelativeLayout root, loader image and
 * title text as typed final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, and bind can also be called on a view that is already inflated; it checks that each
 * required child exists before it builds the binding.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class DialogReconnectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView loaderImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public DialogReconnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView loaderImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.loaderImageView = loaderImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout params; attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reconnection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReconnectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each step sets id before it searches, so a break leaves id at the first missing view; if
    // titleTextView is absent, id is R.id.titleTextView and the exception message names that
    // resource.
    missingId: {
      id = R.id.loaderImageView;
      AppCompatImageView loaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (loaderImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogReconnectionBinding((RelativeLayout) rootView, loaderImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
