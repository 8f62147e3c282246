/*
 * Binds the wrapper layout inflated below: a RelativeLayout root and twelve required descendants,
 * including a coordinator layout, an app bar with a header, two web view containers, a loading
 * view, a draggable view, a vertical bar container and a RecyclerView of buttons. Both inflate
 * overloads funnel into bind. bind looks up the children in a fixed order, builds the binding only
 * when all twelve are found, and otherwise throws a NullPointerException naming the first missing
 * id. All fields are final and refer to a single inflated tree.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.header.verticalbar.VerticalBarContainer;
import com.bralevo.unified.view.LoadingView;
import com.bralevo.unified.view.LobbyRegulationButton;
import com.bralevo.unified.view.draggableview.DraggableOpenSimplifiedView;

public final class FragmentKambiSportsWrapperBinding implements ViewBinding {
  /**
   * The top of the tree, cast from the view handed to bind; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DraggableOpenSimplifiedView draggableOpenSimplifiedView;

  @NonNull
  public final LoadingView externalPageLoadingView;

  /**
   * One of two FrameLayout fields. This one is bound to id externalPagePopupWebViewContainer,
   * distinct from externalPageWebViewContainer below.
   */
  @NonNull
  public final FrameLayout externalPagePopupWebViewContainer;

  /**
   * Bound to id externalPageWebViewContainer. Because it shares a type with the popup container,
   * the compiler cannot catch the two being swapped.
   */
  @NonNull
  public final FrameLayout externalPageWebViewContainer;

  /**
   * A LinearLayout with id header_layout, separate from the HeaderViewImpl in headerView.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final LobbyRegulationButton lobbyRegulationButton;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final View screenBackground;

  /**
   * Bound to id vertical_bar_container.
   */
  @NonNull
  public final VerticalBarContainer verticalBarContainer;

  @NonNull
  public final RecyclerView wrapperButtonsRecyclerView;

  /**
   * Several parameters share a type: two FrameLayouts and several plain layouts. The argument
   * order in bind's constructor call must match this signature exactly, or views end up in the
   * wrong fields without any compile error.
   */
  public FragmentKambiSportsWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DraggableOpenSimplifiedView draggableOpenSimplifiedView,
      @NonNull LoadingView externalPageLoadingView,
      @NonNull FrameLayout externalPagePopupWebViewContainer,
      @NonNull FrameLayout externalPageWebViewContainer, @NonNull LinearLayout headerLayout,
      @NonNull HeaderViewImpl headerView, @NonNull LobbyRegulationButton lobbyRegulationButton,
      @NonNull AppBarLayout mainAppbar, @NonNull View screenBackground,
      @NonNull VerticalBarContainer verticalBarContainer,
      @NonNull RecyclerView wrapperButtonsRecyclerView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.draggableOpenSimplifiedView = draggableOpenSimplifiedView;
    this.externalPageLoadingView = externalPageLoadingView;
    this.externalPagePopupWebViewContainer = externalPagePopupWebViewContainer;
    this.externalPageWebViewContainer = externalPageWebViewContainer;
    this.headerLayout = headerLayout;
    this.headerView = headerView;
    this.lobbyRegulationButton = lobbyRegulationButton;
    this.mainAppbar = mainAppbar;
    this.screenBackground = screenBackground;
    this.verticalBarContainer = verticalBarContainer;
    this.wrapperButtonsRecyclerView = wrapperButtonsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKambiSportsWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKambiSportsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_kambi_sports_wrapper, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKambiSportsWrapperBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run from coordinator_layout to wrapperButtonsRecyclerView, and a break on
    // any of them skips the rest. If both web view containers are missing, only
    // externalPagePopupWebViewContainer is reported, because it is checked first.
    missingId: {
      id = R.id.coordinator_layout;
      // findChildViewById searches the root's descendants, so a view that is only the root itself
      // would not be found.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.draggableOpenSimplifiedView;
      DraggableOpenSimplifiedView draggableOpenSimplifiedView = ViewBindings.findChildViewById(rootView, id);
      if (draggableOpenSimplifiedView == null) {
        break missingId;
      }

      id = R.id.externalPageLoadingView;
      LoadingView externalPageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (externalPageLoadingView == null) {
        break missingId;
      }

      id = R.id.externalPagePopupWebViewContainer;
      FrameLayout externalPagePopupWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (externalPagePopupWebViewContainer == null) {
        break missingId;
      }

      id = R.id.externalPageWebViewContainer;
      FrameLayout externalPageWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (externalPageWebViewContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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

      id = R.id.vertical_bar_container;
      VerticalBarContainer verticalBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarContainer == null) {
        break missingId;
      }

      id = R.id.wrapperButtonsRecyclerView;
      RecyclerView wrapperButtonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperButtonsRecyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException instead of
      // the missing-view error.
      return new FragmentKambiSportsWrapperBinding((RelativeLayout) rootView, coordinatorLayout,
          draggableOpenSimplifiedView, externalPageLoadingView, externalPagePopupWebViewContainer,
          externalPageWebViewContainer, headerLayout, headerView, lobbyRegulationButton, mainAppbar,
          screenBackground, verticalBarContainer, wrapperButtonsRecyclerView);
    }
    // id holds the failed lookup. A missing header_layout, for example, gives a message ending in
    // ":id/header_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
