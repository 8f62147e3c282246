/*
 * Binds the fragment_preferred_welcome_page layout, whose root is a RelativeLayout, and exposes
 * eight child views: footer parts, header, app bar, regulation button, radio group, background and
 * scroll view. inflate builds the tree and passes its root to bind. bind finds each child by id in
 * a fixed order and builds the binding only when all eight are present. A missing one stops the
 * search and ends in a NullPointerException carrying that view's resource name, so no partly
 * filled binding is ever returned.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterBarLayout;
import com.bralevo.unified.footer.FooterCoordinatorLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.LobbyRegulationButton;

public final class FragmentPreferredWelcomePageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FooterBarLayout footer;

  @NonNull
  public final FooterCoordinatorLayout footerCoordinatorLayout;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final LobbyRegulationButton lobbyRegulationButton;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * Typed as a plain View, so only View methods are available without a cast; bind accepts any
   * view type under R.id.screen_background.
   */
  @NonNull
  public final View screenBackground;

  @NonNull
  public final NestedScrollView scrollView;

  public FragmentPreferredWelcomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterBarLayout footer, @NonNull FooterCoordinatorLayout footerCoordinatorLayout,
      @NonNull HeaderViewImpl headerView, @NonNull LobbyRegulationButton lobbyRegulationButton,
      @NonNull AppBarLayout mainAppbar, @NonNull RadioGroup radiogroup,
      @NonNull View screenBackground, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.footer = footer;
    this.footerCoordinatorLayout = footerCoordinatorLayout;
    this.headerView = headerView;
    this.lobbyRegulationButton = lobbyRegulationButton;
    this.mainAppbar = mainAppbar;
    this.radiogroup = radiogroup;
    this.screenBackground = screenBackground;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the next line adds
    // the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_preferred_welcome_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredWelcomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.footer;
      FooterBarLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_coordinator_layout;
      FooterCoordinatorLayout footerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores; the reference must match the id
      // exactly as the layout declares it, so renaming it there means changing it here too.
      id = R.id.lobbyRegulationButton;
      LobbyRegulationButton lobbyRegulationButton = ViewBindings.findChildViewById(rootView, id);
      if (lobbyRegulationButton == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.screen_background;
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast, so a layout whose root is
      // not a RelativeLayout throws ClassCastException here.
      return new FragmentPreferredWelcomePageBinding((RelativeLayout) rootView, footer,
          footerCoordinatorLayout, headerView, lobbyRegulationButton, mainAppbar, radiogroup,
          screenBackground, scrollView);
    }
    // For example, if only header_view is missing, footer and footer_coordinator_layout pass, id
    // is left at R.id.header_view, and the message ends with a name of the form
    // package:id/header_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
