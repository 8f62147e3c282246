/*
 * Holds typed references to the views of the fragment_game_manager_base layout, so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up the seven required child views in a fixed order and either builds the
 * instance or throws. Every field is final and is set once in the constructor, so an instance
 * always refers to a single view tree.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterCoordinatorLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.LoadingView;

public final class FragmentGameManagerBaseBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout appbarContent;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final FooterCoordinatorLayout footerCoordinatorLayout;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final View screenBackground;

  /**
   * Only stores its arguments and checks nothing itself, so bind is the path that makes sure each
   * view exists before this runs.
   */
  public FragmentGameManagerBaseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appbarContent, @NonNull FrameLayout containerFragment,
      @NonNull FooterCoordinatorLayout footerCoordinatorLayout, @NonNull HeaderViewImpl headerView,
      @NonNull LoadingView loadingView, @NonNull AppBarLayout mainAppbar,
      @NonNull View screenBackground) {
    this.rootView = rootView;
    this.appbarContent = appbarContent;
    this.containerFragment = containerFragment;
    this.footerCoordinatorLayout = footerCoordinatorLayout;
    this.headerView = headerView;
    this.loadingView = loadingView;
    this.mainAppbar = mainAppbar;
    this.screenBackground = screenBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes have no parent to build LayoutParams from,
   * so callers that need those attributes should use the three-argument overload.
   */
  @NonNull
  public static FragmentGameManagerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameManagerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root instead of the
    // parent, and bind needs that root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_game_manager_base, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameManagerBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was
    // missing. The label and the later String can share the name missingId because labels have
    // their own namespace.
    missingId: {
      id = R.id.appbar_content;
      // findChildViewById searches the root's descendants, not the root itself.
      LinearLayout appbarContent = ViewBindings.findChildViewById(rootView, id);
      if (appbarContent == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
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

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout, for
      // example a view from another layout.
      return new FragmentGameManagerBaseBinding((FrameLayout) rootView, appbarContent,
          containerFragment, footerCoordinatorLayout, headerView, loadingView, mainAppbar,
          screenBackground);
    }
    // getResourceName turns the id into package:type/entry form. A missing header_view therefore
    // gives "Missing required view with ID: <package>:id/header_view". Only the first missing view
    // in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
