/*
 * Binds the fragment_promotions_more_info layout, a RelativeLayout with a header, app bar, footer
 * bar, regulation button, background, a promotion frame and a scrollable no-promotions view, to
 * typed fields. inflate builds the view tree and hands it to bind. bind resolves all seven
 * children by id in a fixed order and constructs the binding only when every one exists, so both
 * content views are present in every instance even though callers likely show only one at a time.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterBarLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.LobbyRegulationButton;

public final class FragmentPromotionsMoreInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FooterBarLayout footer;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final LobbyRegulationButton lobbyRegulationButton;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final NestedScrollView noPromotionsView;

  @NonNull
  public final FrameLayout promotionView;

  @NonNull
  public final View screenBackground;

  /**
   * Assigns the references without checks, leaving existence checks to bind.
   */
  public FragmentPromotionsMoreInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterBarLayout footer, @NonNull HeaderViewImpl headerView,
      @NonNull LobbyRegulationButton lobbyRegulationButton, @NonNull AppBarLayout mainAppbar,
      @NonNull NestedScrollView noPromotionsView, @NonNull FrameLayout promotionView,
      @NonNull View screenBackground) {
    this.rootView = rootView;
    this.footer = footer;
    this.headerView = headerView;
    this.lobbyRegulationButton = lobbyRegulationButton;
    this.mainAppbar = mainAppbar;
    this.noPromotionsView = noPromotionsView;
    this.promotionView = promotionView;
    this.screenBackground = screenBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, nothing is attached and the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the binding wraps the inflated root; when attachToParent is
    // true, the next lines do the attaching.
    View root = inflater.inflate(R.layout.fragment_promotions_more_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsMoreInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first failed lookup breaks out with id still set to that view's id. A layout lacking
    // both no_promotions_view and promotion_view therefore reports no_promotions_view, which is
    // checked first.
    missingId: {
      id = R.id.footer;
      FooterBarLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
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

      id = R.id.no_promotions_view;
      NestedScrollView noPromotionsView = ViewBindings.findChildViewById(rootView, id);
      if (noPromotionsView == null) {
        break missingId;
      }

      id = R.id.promotion_view;
      FrameLayout promotionView = ViewBindings.findChildViewById(rootView, id);
      if (promotionView == null) {
        break missingId;
      }

      id = R.id.screen_background;
      // Declared as a plain View, so any view type with this id passes.
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentPromotionsMoreInfoBinding((RelativeLayout) rootView, footer, headerView,
          lobbyRegulationButton, mainAppbar, noPromotionsView, promotionView, screenBackground);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
