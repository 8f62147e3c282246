/*
 * Gives typed access to the two views of the dismissible_webview layout, a WebView and an
 * ImageButton under a ConstraintLayout root. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up both children by id and builds the holder, and it can
 * also be called on a view that is already inflated. A holder is only built once both lookups
 * succeed.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;

public final class DismissibleWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView dismissibleWebview;

  @NonNull
  public final ImageButton dismissibleWebviewCloseButton;

  public DismissibleWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView dismissibleWebview, @NonNull ImageButton dismissibleWebviewCloseButton) {
    this.rootView = rootView;
    this.dismissibleWebview = dismissibleWebview;
    this.dismissibleWebviewCloseButton = dismissibleWebviewCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DismissibleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DismissibleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching is done below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dismissible_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DismissibleWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of the labelled block with id still holding that view's id. Later
    // ids are then not checked, and reaching the return means both views were found.
    missingId: {
      id = R.id.dismissible_webview;
      WebView dismissibleWebview = ViewBindings.findChildViewById(rootView, id);
      if (dismissibleWebview == null) {
        break missingId;
      }

      id = R.id.dismissible_webview_close_button;
      ImageButton dismissibleWebviewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissibleWebviewCloseButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root class makes it
      // throw ClassCastException.
      return new DismissibleWebviewBinding((ConstraintLayout) rootView, dismissibleWebview,
          dismissibleWebviewCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, of the form
    // package:id/dismissible_webview_close_button when the button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
