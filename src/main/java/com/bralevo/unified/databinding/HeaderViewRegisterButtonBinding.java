/*
 * Binds the register-button header layout: a FrameLayout root with one required AppCompatButton
 * child. inflate produces the root and hands it to bind. bind finds the button by ID and throws
 * with the ID's resource name when it is absent.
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

public final class HeaderViewRegisterButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton headerRegisterTextview;

  public HeaderViewRegisterButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton headerRegisterTextview) {
    this.rootView = rootView;
    this.headerRegisterTextview = headerRegisterTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewRegisterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewRegisterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; addView attaches it
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_view_register_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewRegisterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_register_textview;
      // The result type comes from the assignment, so a view under this ID that is not an
      // AppCompatButton throws ClassCastException instead of reaching the null check.
      AppCompatButton headerRegisterTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerRegisterTextview == null) {
        break missingId;
      }

      return new HeaderViewRegisterButtonBinding((FrameLayout) rootView, headerRegisterTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
