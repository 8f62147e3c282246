/*
 * Holds typed references to the promotions screen's views: the footer coordinator, the regulation
 * button, the app bar, the promotions list and the background view. Callers get an instance either
 * from an inflate overload, which builds the view tree and then delegates to bind, or by passing
 * an already inflated root straight to bind. bind looks up five required views by id in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find, so it never returns
 * a partly filled holder.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterWithErrorCoordinatorLayout;
import com.bralevo.unified.view.LobbyRegulationButton;

public final class FragmentPromotionsBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts whatever root it receives to RelativeLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FooterWithErrorCoordinatorLayout footerCoordinatorLayout;

  @NonNull
  public final LobbyRegulationButton lobbyRegulationButton;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final RecyclerView promotionsList;

  @NonNull
  public final View screenBackground;

  public FragmentPromotionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterWithErrorCoordinatorLayout footerCoordinatorLayout,
      @NonNull LobbyRegulationButton lobbyRegulationButton, @NonNull AppBarLayout mainAppbar,
      @NonNull RecyclerView promotionsList, @NonNull View screenBackground) {
    this.rootView = rootView;
    this.footerCoordinatorLayout = footerCoordinatorLayout;
    this.lobbyRegulationButton = lobbyRegulationButton;
    this.mainAppbar = mainAppbar;
    this.promotionsList = promotionsList;
    this.screenBackground = screenBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached from any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. With
    // attachToRoot false, inflate returns the layout root rather than the parent, which is what
    // bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.footer_coordinator_layout;
      FooterWithErrorCoordinatorLayout footerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerCoordinatorLayout == null) {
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

      id = R.id.promotions_list;
      RecyclerView promotionsList = ViewBindings.findChildViewById(rootView, id);
      if (promotionsList == null) {
        break missingId;
      }

      id = R.id.screen_background;
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      return new FragmentPromotionsBinding((RelativeLayout) rootView, footerCoordinatorLayout,
          lobbyRegulationButton, mainAppbar, promotionsList, screenBackground);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. If both
    // main_appbar and promotions_list are absent, the message names main_appbar, in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
