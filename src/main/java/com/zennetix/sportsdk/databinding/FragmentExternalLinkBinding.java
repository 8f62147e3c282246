/*
 * Binds the four child views of the fragment_external_link layout to fields: a FrameLayout and an
 * ImageButton that both serve as close controls, a title TextView and a WebView. inflate inflates
 * the layout and forwards its root to bind, which looks each view up by id in turn. bind returns a
 * holder only when all four are found and otherwise throws, naming the first id it could not find.
 */
package com.zennetix.sportsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetix.sportsdk.R;

public final class FragmentExternalLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeRegisterViewButton;

  @NonNull
  public final ImageButton externalLinkCloseIv;

  @NonNull
  public final TextView externalLinkTitle;

  @NonNull
  public final WebView registerWebView;

  public FragmentExternalLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeRegisterViewButton, @NonNull ImageButton externalLinkCloseIv,
      @NonNull TextView externalLinkTitle, @NonNull WebView registerWebView) {
    // References are kept as passed. Only bind guarantees that none is null before construction.
    this.rootView = rootView;
    this.closeRegisterViewButton = closeRegisterViewButton;
    this.externalLinkCloseIv = externalLinkCloseIv;
    this.externalLinkTitle = externalLinkTitle;
    this.registerWebView = registerWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here, and the attach is done separately. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_external_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The first failed lookup ends the block, so id names that view and the later lookups are
    // skipped. For example, a missing external_link_title leaves registerWebView unchecked.
    missingId: {
      id = R.id.closeRegisterViewButton;
      FrameLayout closeRegisterViewButton = ViewBindings.findChildViewById(rootView, id);
      if (closeRegisterViewButton == null) {
        break missingId;
      }

      id = R.id.external_link_close_iv;
      ImageButton externalLinkCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkCloseIv == null) {
        break missingId;
      }

      id = R.id.external_link_title;
      TextView externalLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkTitle == null) {
        break missingId;
      }

      // The WebView sits under the id registerWebView and is exposed under that same name.
      id = R.id.registerWebView;
      WebView registerWebView = ViewBindings.findChildViewById(rootView, id);
      if (registerWebView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentExternalLinkBinding((ConstraintLayout) rootView, closeRegisterViewButton,
          externalLinkCloseIv, externalLinkTitle, registerWebView);
    }
    // The resulting message reads like "Missing required view with ID: " followed by a name of the
    // form package:id/registerWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
