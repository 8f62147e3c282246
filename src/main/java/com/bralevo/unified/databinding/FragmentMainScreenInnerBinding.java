/*
 * Binds the fragment_main_screen_inner layout, holding final references to its RelativeLayout root
 * and six child views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required view by id in a fixed order and either returns a complete binding or
 * throws, naming the first id it did not find.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.main.sorting.SortingPanel;

public final class FragmentMainScreenInnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final View screenBackground;

  @NonNull
  public final SortingPanel sortingPanel;

  @NonNull
  public final LinearLayout stickyHeaderContainer;

  /**
   * Only stores the references. bind calls this once all six lookups have found a view.
   */
  public FragmentMainScreenInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gamesList, @NonNull HeaderViewImpl headerView,
      @NonNull AppBarLayout mainAppbar, @NonNull View screenBackground,
      @NonNull SortingPanel sortingPanel, @NonNull LinearLayout stickyHeaderContainer) {
    this.rootView = rootView;
    this.gamesList = gamesList;
    this.headerView = headerView;
    this.mainAppbar = mainAppbar;
    this.screenBackground = screenBackground;
    this.sortingPanel = sortingPanel;
    this.stickyHeaderContainer = stickyHeaderContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScreenInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentMainScreenInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's own root for bind, while a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_main_screen_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is found under rootView and cast to its field type. A wrong class throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public static FragmentMainScreenInnerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // The first null lookup breaks here to the throw, and later ids are not searched. If both
    // main_appbar and sticky_header_container were missing, only main_appbar would be reported.
    missingId: {
      id = R.id.games_list;
      RecyclerView gamesList = ViewBindings.findChildViewById(rootView, id);
      if (gamesList == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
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

      id = R.id.sticky_header_container;
      LinearLayout stickyHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderContainer == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root must be a RelativeLayout or the cast
      // throws.
      return new FragmentMainScreenInnerBinding((RelativeLayout) rootView, gamesList, headerView,
          mainAppbar, screenBackground, sortingPanel, stickyHeaderContainer);
    }
    // Turns the missing id into its package:id/entry resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
