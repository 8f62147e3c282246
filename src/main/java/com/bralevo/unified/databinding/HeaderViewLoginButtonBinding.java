/*
 * Binds the login-button header layout, a FrameLayout root containing one required
 * AppCompatButton. Both inflate overloads end in bind. bind locates the button by ID and either
 * wraps the root and the button or throws an exception that names the missing ID.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class HeaderViewLoginButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton headerLoginTextview;

  public HeaderViewLoginButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton headerLoginTextview) {
    this.rootView = rootView;
    this.headerLoginTextview = headerLoginTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is left to addView, so
    // the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.header_view_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLoginButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.header_login_textview;
      AppCompatButton headerLoginTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginTextview == null) {
        break missingId;
      }

      return new HeaderViewLoginButtonBinding((FrameLayout) rootView, headerLoginTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
