/*
 * Binds the external_page_nav_panel layout and exposes a back view, a forward view and the
 * FrameLayout root, which bind assigns to both rootView and externalPageNavPanel. Both inflate
 * overloads end in bind. bind looks up the two navigation children in order and throws a
 * NullPointerException that names the first one missing.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ExternalPageNavPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class under
   * R.id.external_navigation_back; callers needing a specific type must cast it themselves.
   */
  @NonNull
  public final View externalNavigationBack;

  @NonNull
  public final View externalNavigationForward;

  @NonNull
  public final FrameLayout externalPageNavPanel;

  public ExternalPageNavPanelBinding(@NonNull FrameLayout rootView,
      @NonNull View externalNavigationBack, @NonNull View externalNavigationForward,
      @NonNull FrameLayout externalPageNavPanel) {
    this.rootView = rootView;
    this.externalNavigationBack = externalNavigationBack;
    this.externalNavigationForward = externalNavigationForward;
    this.externalPageNavPanel = externalPageNavPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalPageNavPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalPageNavPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent supplies layout params only; attaching is manual and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.external_page_nav_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalPageNavPanelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // If external_navigation_forward is missing, the back view has already been found, id holds
    // R.id.external_navigation_forward, and the message names that resource.
    missingId: {
      id = R.id.external_navigation_back;
      View externalNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (externalNavigationBack == null) {
        break missingId;
      }

      id = R.id.external_navigation_forward;
      View externalNavigationForward = ViewBindings.findChildViewById(rootView, id);
      if (externalNavigationForward == null) {
        break missingId;
      }

      // The panel is the root itself rather than a looked-up child, so it shares identity with
      // rootView and requires a FrameLayout root.
      FrameLayout externalPageNavPanel = (FrameLayout) rootView;

      return new ExternalPageNavPanelBinding((FrameLayout) rootView, externalNavigationBack,
          externalNavigationForward, externalPageNavPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
