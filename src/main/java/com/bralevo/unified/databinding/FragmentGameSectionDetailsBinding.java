/*
 * Binds the fragment_game_section_details layout: a ConstraintLayout root with an AppBarLayout, a
 * FooterCoordinatorLayout, a RecyclerView, a HeaderViewImpl and an included sort section. Both
 * inflate overloads end in bind, which finds each view in order. For the included section, bind
 * hands the found view to SortSectionBinding.bind, so that section is exposed as a nested binding
 * instead of as flat fields. If a view is missing at this level, the result is a
 * NullPointerException naming its resource.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterCoordinatorLayout;
import com.bralevo.unified.header.HeaderViewImpl;

public final class FragmentGameSectionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FooterCoordinatorLayout footerCoordinatorLayout;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final HeaderViewImpl headerView;

  /**
   * Holds the binding built from the view with id sort_section, so that section's contents are
   * reached through this object and not through fields of this class.
   */
  @NonNull
  public final SortSectionBinding sortSection;

  public FragmentGameSectionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FooterCoordinatorLayout footerCoordinatorLayout,
      @NonNull RecyclerView gamesList, @NonNull HeaderViewImpl headerView,
      @NonNull SortSectionBinding sortSection) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.footerCoordinatorLayout = footerCoordinatorLayout;
    this.gamesList = gamesList;
    this.headerView = headerView;
    this.sortSection = sortSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameSectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind gets the layout root and not the parent. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_section_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameSectionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported when several views are missing:
    // app_bar_layout first, sort_section last.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.sort_section;
      // The included section is looked up as a plain View, and only its presence is checked at
      // this level.
      View sortSection = ViewBindings.findChildViewById(rootView, id);
      if (sortSection == null) {
        break missingId;
      }
      // An exception thrown inside SortSectionBinding.bind propagates straight out, because it is
      // not a break and never reaches the missing-id handling below.
      SortSectionBinding binding_sortSection = SortSectionBinding.bind(sortSection);

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new FragmentGameSectionDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          footerCoordinatorLayout, gamesList, headerView, binding_sortSection);
    }
    // For example, a missing app_bar_layout leaves id at that value and gives a message ending in
    // ":id/app_bar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
