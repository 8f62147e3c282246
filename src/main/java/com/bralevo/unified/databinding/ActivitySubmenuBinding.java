/*
 * Gives typed access to the activity_submenu layout: a LinearLayout root with two FrameLayout
 * containers and a ComposeView for the regulation panel. Every binding is built by bind, whether
 * reached through inflate or called with an existing view. bind resolves content_layout,
 * popup_content_layout and regulation_panel_compose in that order and returns a binding only when
 * all three exist.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;

public final class ActivitySubmenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout popupContentLayout;

  @NonNull
  public final ComposeView regulationPanelCompose;

  public ActivitySubmenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout popupContentLayout,
      @NonNull ComposeView regulationPanelCompose) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.popupContentLayout = popupContentLayout;
    this.regulationPanelCompose = regulationPanelCompose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submenu, parent, false);
    // Needs a non-null parent when attachToParent is true; the view is added here because the
    // inflater was told not to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // at the first missing view. Views after that one are never searched.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.popup_content_layout;
      FrameLayout popupContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupContentLayout == null) {
        break missingId;
      }

      id = R.id.regulation_panel_compose;
      ComposeView regulationPanelCompose = ViewBindings.findChildViewById(rootView, id);
      if (regulationPanelCompose == null) {
        break missingId;
      }

      return new ActivitySubmenuBinding((LinearLayout) rootView, contentLayout, popupContentLayout,
          regulationPanelCompose);
    }
    // The failure is a NullPointerException whose text ends with the missing view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
