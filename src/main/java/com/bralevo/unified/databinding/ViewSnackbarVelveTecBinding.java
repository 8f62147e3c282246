/*
 * Binds a check-status icon and text that are inflated straight into a caller's parent ViewGroup.
 * inflate attaches the layout into parent and then calls bind on parent, so the binding's root is
 * that parent and both children are found under it.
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

public final class ViewSnackbarVelveTecBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView checkStatusImageView;

  @NonNull
  public final TextView checkStatusTextView;

  public ViewSnackbarVelveTecBinding(@NonNull View rootView,
      @NonNull ImageView checkStatusImageView, @NonNull TextView checkStatusTextView) {
    this.rootView = rootView;
    this.checkStatusImageView = checkStatusImageView;
    this.checkStatusTextView = checkStatusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarVelveTecBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, because the inflated views are attached into parent and
    // bind needs parent to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_snackbar_geo_comply, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSnackbarVelveTecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first. If it is missing, the text is never looked up and the error
      // names the icon's id.
      id = R.id.checkStatusImageView;
      ImageView checkStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusImageView == null) {
        break missingId;
      }

      id = R.id.checkStatusTextView;
      TextView checkStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusTextView == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View.
      return new ViewSnackbarVelveTecBinding(rootView, checkStatusImageView, checkStatusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
