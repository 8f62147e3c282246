/*
 * Holds typed references to the fragment_my_games layout, whose RelativeLayout root contains seven
 * named children. These are a footer coordinator layout, a tab layout, a ViewPager2, a header
 * view, a regulation button, an AppBarLayout and a background view. inflate creates the tree and
 * passes it to bind, which resolves the children one by one. bind calls the constructor only after
 * all seven are found. Any missing child stops the sequence and raises NullPointerException naming
 * that child's resource id, so a returned binding has every field set.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterCoordinatorLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.LobbyRegulationButton;
import com.bralevo.unified.view.tab.SafeTabLayout;

public final class FragmentMyGamesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FooterCoordinatorLayout footerCoordinatorLayout;

  @NonNull
  public final SafeTabLayout gameFragmentContainerTabLayout;

  @NonNull
  public final ViewPager2 gameFragmentContainerViewPager;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final LobbyRegulationButton lobbyRegulationButton;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final View screenBackground;

  public FragmentMyGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterCoordinatorLayout footerCoordinatorLayout,
      @NonNull SafeTabLayout gameFragmentContainerTabLayout,
      @NonNull ViewPager2 gameFragmentContainerViewPager, @NonNull HeaderViewImpl headerView,
      @NonNull LobbyRegulationButton lobbyRegulationButton, @NonNull AppBarLayout mainAppbar,
      @NonNull View screenBackground) {
    this.rootView = rootView;
    this.footerCoordinatorLayout = footerCoordinatorLayout;
    this.gameFragmentContainerTabLayout = gameFragmentContainerTabLayout;
    this.gameFragmentContainerViewPager = gameFragmentContainerViewPager;
    this.headerView = headerView;
    this.lobbyRegulationButton = lobbyRegulationButton;
    this.mainAppbar = mainAppbar;
    this.screenBackground = screenBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's own root for bind and the RelativeLayout
    // cast. Passing parent still gives the root layout parameters that match that parent.
    View root = inflater.inflate(R.layout.fragment_my_games, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGamesBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    // Lookups run in field declaration order, from footer_coordinator_layout to screen_background.
    // If, say, header_view and main_appbar were both absent, the exception would name header_view,
    // because it is checked first.
    missingId: {
      id = R.id.footer_coordinator_layout;
      // findChildViewById looks through the descendants of rootView's children, so nested views
      // are found but an id on the root itself is not.
      FooterCoordinatorLayout footerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.game_fragment_container_tab_layout;
      // The target type is inferred from the assignment, so a view with this id of another class
      // fails with ClassCastException rather than the missing-view message.
      SafeTabLayout gameFragmentContainerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameFragmentContainerTabLayout == null) {
        break missingId;
      }

      id = R.id.game_fragment_container_view_pager;
      ViewPager2 gameFragmentContainerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gameFragmentContainerViewPager == null) {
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
      // screenBackground is plain View, so any view type with this id passes the check.
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a layout with a different root
      // type throws ClassCastException here.
      return new FragmentMyGamesBinding((RelativeLayout) rootView, footerCoordinatorLayout,
          gameFragmentContainerTabLayout, gameFragmentContainerViewPager, headerView,
          lobbyRegulationButton, mainAppbar, screenBackground);
    }
    // getResourceName maps the numeric id to its full resource name, so the message points to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
