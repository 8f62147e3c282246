/*
 * Binds the bingo game details screen: a RelativeLayout root holding a header, an app bar, a
 * nested scroll view, a jackpot view and its closable container, game info and timer views, a
 * loading view and a footer coordinator layout. The inflate methods inflate
 * fragment_bingo_game_details and delegate to bind. bind looks up fourteen children by id in field
 * order and returns the binding only if every lookup succeeds. Several fields are app-specific
 * view classes, and ViewBindings.findChildViewById returns them typed by assignment. A view with
 * the right id but another class therefore fails with ClassCastException rather than the
 * missing-view NullPointerException.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.bingo.BingoClosableContainer;
import com.bralevo.unified.bingo.BingoJackpotView;
import com.bralevo.unified.footer.FooterCoordinatorLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.LoadingView;

public final class FragmentBingoGameDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final FooterCoordinatorLayout footerCoordinatorLayout;

  /**
   * gameInfoContainer and rlGameDetailsContainer are both RelativeLayouts found under separate
   * ids; bind checks only that each id exists below the root, not how the views nest.
   */
  @NonNull
  public final RelativeLayout gameInfoContainer;

  @NonNull
  public final ImageView gameInfoIcon;

  @NonNull
  public final TextView gameTimer;

  @NonNull
  public final TextView gameTitleSecond;

  @NonNull
  public final HeaderViewImpl headerView;

  /**
   * jackpotContainer and jackpotView are looked up independently, so bind does not verify that the
   * jackpot view sits inside this container.
   */
  @NonNull
  public final BingoClosableContainer jackpotContainer;

  @NonNull
  public final BingoJackpotView jackpotView;

  /**
   * Found by the loading id below the root, so it is a separate view from the root RelativeLayout.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final RelativeLayout rlGameDetailsContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text;

  /**
   * Stores the fifteen views without validation; code that calls this directly instead of bind
   * must supply non-null views itself.
   */
  public FragmentBingoGameDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout featuresContainer,
      @NonNull FooterCoordinatorLayout footerCoordinatorLayout,
      @NonNull RelativeLayout gameInfoContainer, @NonNull ImageView gameInfoIcon,
      @NonNull TextView gameTimer, @NonNull TextView gameTitleSecond,
      @NonNull HeaderViewImpl headerView, @NonNull BingoClosableContainer jackpotContainer,
      @NonNull BingoJackpotView jackpotView, @NonNull LoadingView loading,
      @NonNull AppBarLayout mainAppbar, @NonNull RelativeLayout rlGameDetailsContainer,
      @NonNull NestedScrollView scrollView, @NonNull TextView text) {
    this.rootView = rootView;
    this.featuresContainer = featuresContainer;
    this.footerCoordinatorLayout = footerCoordinatorLayout;
    this.gameInfoContainer = gameInfoContainer;
    this.gameInfoIcon = gameInfoIcon;
    this.gameTimer = gameTimer;
    this.gameTitleSecond = gameTitleSecond;
    this.headerView = headerView;
    this.jackpotContainer = jackpotContainer;
    this.jackpotView = jackpotView;
    this.loading = loading;
    this.mainAppbar = mainAppbar;
    this.rlGameDetailsContainer = rlGameDetailsContainer;
    this.scrollView = scrollView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBingoGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBingoGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params; attachment happens afterwards via addView,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bingo_game_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBingoGameDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order from features_container through text; if both header_view and
    // text are missing, only header_view is reported, because its check runs first and the break
    // skips the rest.
    missingId: {
      id = R.id.features_container;
      LinearLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.footer_coordinator_layout;
      FooterCoordinatorLayout footerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.game_info_container;
      RelativeLayout gameInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoContainer == null) {
        break missingId;
      }

      id = R.id.game_info_icon;
      ImageView gameInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoIcon == null) {
        break missingId;
      }

      id = R.id.game_timer;
      TextView gameTimer = ViewBindings.findChildViewById(rootView, id);
      if (gameTimer == null) {
        break missingId;
      }

      id = R.id.game_title_second;
      TextView gameTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (gameTitleSecond == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.jackpot_container;
      BingoClosableContainer jackpotContainer = ViewBindings.findChildViewById(rootView, id);
      if (jackpotContainer == null) {
        break missingId;
      }

      id = R.id.jackpot_view;
      BingoJackpotView jackpotView = ViewBindings.findChildViewById(rootView, id);
      if (jackpotView == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.rl_game_details_container;
      RelativeLayout rlGameDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGameDetailsContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here after all fourteen lookups have succeeded.
      return new FragmentBingoGameDetailsBinding((RelativeLayout) rootView, featuresContainer,
          footerCoordinatorLayout, gameInfoContainer, gameInfoIcon, gameTimer, gameTitleSecond,
          headerView, jackpotContainer, jackpotView, loading, mainAppbar, rlGameDetailsContainer,
          scrollView, text);
    }
    // Converts the failed id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
