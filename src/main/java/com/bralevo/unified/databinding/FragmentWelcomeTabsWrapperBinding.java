/*
 * Holds typed references to the views of the fragment_welcome_tabs_wrapper layout: a
 * CoordinatorLayout, an AppBarLayout, a TabLayout, a header, a vertical bar container, a
 * background view and a FrameLayout container. Callers obtain an instance through inflate, which
 * builds the layout and forwards its root to bind, or by calling bind on an existing tree. bind
 * requires all seven children to be present and the root to be a RelativeLayout; otherwise it
 * throws instead of returning.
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
import com.google.android.material.tabs.TabLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.header.verticalbar.VerticalBarContainer;

public final class FragmentWelcomeTabsWrapperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final View screenBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final VerticalBarContainer verticalBarContainer;

  /**
   * Assigns the already resolved views unchanged; callers using it directly take on the guarantee
   * bind normally gives, that no view is null.
   */
  public FragmentWelcomeTabsWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull HeaderViewImpl headerView, @NonNull AppBarLayout mainAppbar,
      @NonNull View screenBackground, @NonNull TabLayout tabLayout,
      @NonNull VerticalBarContainer verticalBarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.coordinator = coordinator;
    this.headerView = headerView;
    this.mainAppbar = mainAppbar;
    this.screenBackground = screenBackground;
    this.tabLayout = tabLayout;
    this.verticalBarContainer = verticalBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeTabsWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeTabsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matched to the
    // parent, while returning the root rather than the parent for bind. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_welcome_tabs_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeTabsWrapperBinding bind(@NonNull View rootView) {
    int id;
    // The lookups break out of this block at the first null, with id still set to that view's id,
    // so the code after the block reports exactly one missing view; reaching the return means all
    // seven were found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vertical_bar_container;
      VerticalBarContainer verticalBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarContainer == null) {
        break missingId;
      }

      return new FragmentWelcomeTabsWrapperBinding((RelativeLayout) rootView, container, coordinator,
          headerView, mainAppbar, screenBackground, tabLayout, verticalBarContainer);
    }
    // For example, a layout that has every other child but lacks tab_layout ends the block at that
    // check, and the message names id/tab_layout in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
