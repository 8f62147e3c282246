/*
 * Binds the fragment_more_apps layout: a RelativeLayout root holding a CoordinatorLayout, a
 * HeaderViewImpl header, an AppBarLayout, a plain background View and a RecyclerView list. inflate
 * creates the tree without attaching it and delegates to bind. bind resolves the five children in
 * declaration order and builds the binding only when every one is found. The constructor itself
 * does no checks, so callers passing views directly must supply non-null ones.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMoreAppsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final AppBarLayout mainAppbar;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View screenBackground;

  @NonNull
  public final RecyclerView settingsList;

  public FragmentMoreAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull HeaderViewImpl headerView,
      @NonNull AppBarLayout mainAppbar, @NonNull View screenBackground,
      @NonNull RecyclerView settingsList) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.headerView = headerView;
    this.mainAppbar = mainAppbar;
    this.screenBackground = screenBackground;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned view is always the layout's
    // RelativeLayout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_more_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreAppsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is one exit for all five failures: each break skips the constructor and
    // reaches the throw with id naming the missing view. For example, if coordinator and
    // header_view are found but main_appbar is not, only main_appbar is reported and the last two
    // are never looked up.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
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

      id = R.id.settings_list;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      return new FragmentMoreAppsBinding((RelativeLayout) rootView, coordinator, headerView,
          mainAppbar, screenBackground, settingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
