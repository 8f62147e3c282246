/*
 * Binds fragment_about, a RelativeLayout root with twelve named descendants. They include a
 * header, an app bar, a scroll view, version, components-version and date texts, a footer bar, a
 * footer coordinator layout, a loading view, a regulation button, a background and a clickable
 * area. inflate produces the view tree and hands it to bind, which resolves each id in a fixed
 * order and returns a binding only when all twelve exist. The first missing id ends the lookup
 * with a NullPointerException carrying that id's resource name.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.bralevo.unified.view.LoadingView;
import com.bralevo.unified.view.LobbyRegulationButton;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the view it receives to RelativeLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final TextView componentsVersion;

  @NonNull
  public final TextView date;

  @NonNull
  public final FooterBarLayout footer;

  @NonNull
  public final FooterCoordinatorLayout footerCoordinatorLayout;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final LobbyRegulationButton lobbyRegulationButton;

  @NonNull
  public final LoadingView loginLoadingView;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final View screenBackground;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView versionNumber;

  public FragmentAboutBinding(@NonNull RelativeLayout rootView, @NonNull View clickableArea,
      @NonNull TextView componentsVersion, @NonNull TextView date, @NonNull FooterBarLayout footer,
      @NonNull FooterCoordinatorLayout footerCoordinatorLayout, @NonNull HeaderViewImpl headerView,
      @NonNull LobbyRegulationButton lobbyRegulationButton, @NonNull LoadingView loginLoadingView,
      @NonNull AppBarLayout mainAppbar, @NonNull View screenBackground,
      @NonNull NestedScrollView scrollView, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.componentsVersion = componentsVersion;
    this.date = date;
    this.footer = footer;
    this.footerCoordinatorLayout = footerCoordinatorLayout;
    this.headerView = headerView;
    this.lobbyRegulationButton = lobbyRegulationButton;
    this.loginLoadingView = loginLoadingView;
    this.mainAppbar = mainAppbar;
    this.screenBackground = screenBackground;
    this.scrollView = scrollView;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so no parent layout params are built for
   * the root.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent, while leaving the decision to attach to the explicit addView call.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; each failed lookup breaks out of the missingId block
    // with id still set, and the code after the block uses it to name the absent view.
    int id;
    missingId: {
      id = R.id.clickable_area;
      View clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.componentsVersion;
      TextView componentsVersion = ViewBindings.findChildViewById(rootView, id);
      if (componentsVersion == null) {
        break missingId;
      }

      // Lookups run in this fixed order; if both date and footer were missing, the exception would
      // name date, since it is checked first.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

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

      id = R.id.lobbyRegulationButton;
      LobbyRegulationButton lobbyRegulationButton = ViewBindings.findChildViewById(rootView, id);
      if (lobbyRegulationButton == null) {
        break missingId;
      }

      id = R.id.login_loading_view;
      LoadingView loginLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingView == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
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

      id = R.id.version_number;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // All twelve views were found, so every @NonNull field receives a non-null value; the root
      // is cast here rather than at entry.
      return new FragmentAboutBinding((RelativeLayout) rootView, clickableArea, componentsVersion,
          date, footer, footerCoordinatorLayout, headerView, lobbyRegulationButton, loginLoadingView,
          mainAppbar, screenBackground, scrollView, versionNumber);
    }
    // Only reached through a break; getResourceName expands the numeric id into its full resource
    // name, so a missing version_number yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
