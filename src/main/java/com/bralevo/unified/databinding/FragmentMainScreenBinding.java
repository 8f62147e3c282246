/*
 * Binds the fragment_main_screen layout. inflate creates the tree and passes its root to bind,
 * which finds ten required child views in a fixed order and builds an object holding final
 * references to them. When a lookup fails, bind stops there and throws with the missing view's
 * resource name, so it never returns a partly filled binding. The root must be a RelativeLayout.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterCoordinatorLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.header.verticalbar.BaseVerticalBarContainer;
import com.bralevo.unified.main.sorting.SortingPanel;
import com.bralevo.unified.view.LobbyRegulationButton;

public final class FragmentMainScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FooterCoordinatorLayout footerCoordinatorLayout;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final LinearLayoutCompat headerContainer;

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
  public final BaseVerticalBarContainer verticalBarContainer;

  /**
   * Same class as verticalBarContainer. The two fields are told apart only by their ids, so
   * swapping those ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final BaseVerticalBarContainer verticalBarContainerSticky;

  public FragmentMainScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterCoordinatorLayout footerCoordinatorLayout, @NonNull RecyclerView gamesList,
      @NonNull LinearLayoutCompat headerContainer, @NonNull HeaderViewImpl headerView,
      @NonNull LobbyRegulationButton lobbyRegulationButton, @NonNull AppBarLayout mainAppbar,
      @NonNull View screenBackground, @NonNull SortingPanel sortingPanel,
      @NonNull BaseVerticalBarContainer verticalBarContainer,
      @NonNull BaseVerticalBarContainer verticalBarContainerSticky) {
    this.rootView = rootView;
    this.footerCoordinatorLayout = footerCoordinatorLayout;
    this.gamesList = gamesList;
    this.headerContainer = headerContainer;
    this.headerView = headerView;
    this.lobbyRegulationButton = lobbyRegulationButton;
    this.mainAppbar = mainAppbar;
    this.screenBackground = screenBackground;
    this.sortingPanel = sortingPanel;
    this.verticalBarContainer = verticalBarContainer;
    this.verticalBarContainerSticky = verticalBarContainerSticky;
  }

  /**
   * Returns the root given to bind, which is the inflated layout root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container. The
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root, which bind needs; with
    // true it would return parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was attached just above stays in parent.
    return bind(root);
  }

  /**
   * Views are looked up under rootView and cast to their field types. A view of the wrong class
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public static FragmentMainScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // A null lookup breaks out of this block to the throw. Because the ten lookups run in the
    // order below, the message names only the first absent id. With games_list and sorting_panel
    // both gone, it reports games_list.
    missingId: {
      id = R.id.footer_coordinator_layout;
      FooterCoordinatorLayout footerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.games_list;
      RecyclerView gamesList = ViewBindings.findChildViewById(rootView, id);
      if (gamesList == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayoutCompat headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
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

      id = R.id.sorting_panel;
      SortingPanel sortingPanel = ViewBindings.findChildViewById(rootView, id);
      if (sortingPanel == null) {
        break missingId;
      }

      id = R.id.vertical_bar_container;
      BaseVerticalBarContainer verticalBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarContainer == null) {
        break missingId;
      }

      id = R.id.vertical_bar_container_sticky;
      BaseVerticalBarContainer verticalBarContainerSticky = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarContainerSticky == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails if the layout's top view is not a
      // RelativeLayout.
      return new FragmentMainScreenBinding((RelativeLayout) rootView, footerCoordinatorLayout,
          gamesList, headerContainer, headerView, lobbyRegulationButton, mainAppbar,
          screenBackground, sortingPanel, verticalBarContainer, verticalBarContainerSticky);
    }
    // Converts the id of the first missing view into its package:id/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
