/*
 * Binds the fragment_main_screen_tabs layout: a RelativeLayout root holding category controls, a
 * CoordinatorLayout, a fragment container, a header, a regulation button, an app bar, a
 * background, a sorting panel and a custom tab layout. inflate produces the tree, and bind
 * resolves the nine children one by one in a fixed sequence. The constructor is also public, so a
 * binding can be built from views obtained elsewhere without any lookups or checks.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.category.CategoryControlsView;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.main.sorting.SortingPanel;
import com.bralevo.unified.view.LobbyRegulationButton;
import com.bralevo.unified.view.tab.CustomTabLayout;

public final class FragmentMainScreenTabsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CategoryControlsView categoryControlsView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final LobbyRegulationButton lobbyRegulationButton;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final View screenBackground;

  @NonNull
  public final SortingPanel sortingPanel;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Stores the given views as they are, with no null or type checks; the NonNull annotations only
   * document expectations.
   */
  public FragmentMainScreenTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull CategoryControlsView categoryControlsView, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout fragmentsContainer, @NonNull HeaderViewImpl headerView,
      @NonNull LobbyRegulationButton lobbyRegulationButton, @NonNull AppBarLayout mainAppbar,
      @NonNull View screenBackground, @NonNull SortingPanel sortingPanel,
      @NonNull CustomTabLayout tabLayout) {
    this.rootView = rootView;
    this.categoryControlsView = categoryControlsView;
    this.coordinator = coordinator;
    this.fragmentsContainer = fragmentsContainer;
    this.headerView = headerView;
    this.lobbyRegulationButton = lobbyRegulationButton;
    this.mainAppbar = mainAppbar;
    this.screenBackground = screenBackground;
    this.sortingPanel = sortingPanel;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreenTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation cannot apply parent layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreenTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that its own root comes back; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_main_screen_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreenTabsBinding bind(@NonNull View rootView) {
    // Holds the ID of whichever lookup is in progress, and is read on the error path after a
    // break.
    int id;
    missingId: {
      // Checks run top to bottom; for example, with categoryControlsView present but coordinator
      // and tabLayout missing, the search breaks at coordinator and the message names it.
      id = R.id.categoryControlsView;
      CategoryControlsView categoryControlsView = ViewBindings.findChildViewById(rootView, id);
      if (categoryControlsView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fragmentsContainer;
      FrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.lobbyRegulationButton;
      // Each result is typed by its assignment, so a view with this ID but an incompatible class
      // fails with ClassCastException rather than the missing-view error.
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

      id = R.id.sorting_panel;
      SortingPanel sortingPanel = ViewBindings.findChildViewById(rootView, id);
      if (sortingPanel == null) {
        break missingId;
      }

      // tabLayout is the last lookup; reaching the constructor means all nine children were found
      // non-null.
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new FragmentMainScreenTabsBinding((RelativeLayout) rootView, categoryControlsView,
          coordinator, fragmentsContainer, headerView, lobbyRegulationButton, mainAppbar,
          screenBackground, sortingPanel, tabLayout);
    }
    // This is reached only through a break, and the throw ends bind, so no partly built binding
    // ever escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
