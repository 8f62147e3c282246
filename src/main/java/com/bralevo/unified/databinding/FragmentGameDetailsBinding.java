/*
 * Binds the views of the fragment_game_details layout to typed final fields, so callers reach each
 * view without repeated lookups. The inflate methods build the view tree from that layout and hand
 * its root to bind. bind searches beneath the root for each id and throws a NullPointerException
 * naming the first required view it cannot find; otherwise it passes every result to the
 * constructor. Four fields are marked @Nullable and are filled without a presence check, while all
 * others are checked before construction. The resulting object only holds references and keeps no
 * other state.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevo.unified.R;
import com.bralevo.unified.footer.FooterBarLayout;
import com.bralevo.unified.footer.FooterCoordinatorLayout;
import com.bralevo.unified.header.HeaderViewImpl;
import com.bralevo.unified.view.CustomButtonWithImageView;
import com.bralevo.unified.view.LobbyRegulationButton;
import com.bralevo.unified.view.ProgressViewWithAnimation;

/**
 * Instances normally come from bind or inflate. The public constructor stores its arguments as
 * given and does no lookups or null checks of its own, so a direct caller must supply views that
 * already match the annotations.
 */
public final class FragmentGameDetailsBinding implements ViewBinding {
  /**
   * The layout's root, which bind gets by casting the view it receives rather than by id lookup;
   * getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView betPerLine;

  @NonNull
  public final LinearLayout betPerLineRow;

  @NonNull
  public final View betPerLineSeparator;

  @NonNull
  public final TextView betPerLineValue;

  /**
   * Null whenever the inflated tree has no descendant with the buttonsGuideline id, because bind
   * looks it up without requiring it, so check before use. The same holds for detailsPopup,
   * gamePreviewBg and rlGameDetailsContainer.
   */
  @Nullable
  public final Guideline buttonsGuideline;

  @Nullable
  public final LinearLayout detailsPopup;

  @NonNull
  public final LinearLayout detailsTable;

  @NonNull
  public final CustomButtonWithImageView downloadBtn;

  @NonNull
  public final FooterBarLayout footer;

  @NonNull
  public final FooterCoordinatorLayout footerCoordinatorLayout;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final TextView gameDetailedTitle;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final RelativeLayout gameInfoContainer;

  @NonNull
  public final TextView gameInfoLabel;

  @NonNull
  public final TextView gameIsUnavailableLabel;

  @Nullable
  public final ImageView gamePreviewBg;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final HeaderViewImpl headerView;

  @NonNull
  public final FrameLayout iconButtonLayout;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final ImageView iconFavourite;

  @NonNull
  public final TextView jackpot;

  @NonNull
  public final LinearLayout jackpotRow;

  @NonNull
  public final View jackpotSeparator;

  @NonNull
  public final TextView jackpotValue;

  @NonNull
  public final TextView lines;

  @NonNull
  public final LinearLayout linesRow;

  @NonNull
  public final View linesSeparator;

  @NonNull
  public final TextView linesValue;

  @NonNull
  public final LobbyRegulationButton lobbyRegulationButton;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final ImageView placeholderBackground;

  @NonNull
  public final CustomButtonWithImageView playDemoBtn;

  @NonNull
  public final CustomButtonWithImageView playRealBtn;

  @NonNull
  public final ProgressViewWithAnimation progress;

  /**
   * Typed as plain View, so bind accepts any view carrying this id; callers needing
   * container-specific methods must cast.
   */
  @NonNull
  public final View rlButtonsContainer;

  @Nullable
  public final RelativeLayout rlGameDetailsContainer;

  @NonNull
  public final View screenBackground;

  @NonNull
  public final RecyclerView screenshotsList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * bind passes its values positionally in field order. Reordering these parameters needs the same
   * change in bind's call, and adjacent arguments of the same type, such as the TextViews, would
   * swap silently without a compile error.
   */
  public FragmentGameDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView betPerLine,
      @NonNull LinearLayout betPerLineRow, @NonNull View betPerLineSeparator,
      @NonNull TextView betPerLineValue, @Nullable Guideline buttonsGuideline,
      @Nullable LinearLayout detailsPopup, @NonNull LinearLayout detailsTable,
      @NonNull CustomButtonWithImageView downloadBtn, @NonNull FooterBarLayout footer,
      @NonNull FooterCoordinatorLayout footerCoordinatorLayout,
      @NonNull TextView gameDescription, @NonNull TextView gameDetailedTitle,
      @NonNull ImageView gameIcon, @NonNull RelativeLayout gameInfoContainer,
      @NonNull TextView gameInfoLabel, @NonNull TextView gameIsUnavailableLabel,
      @Nullable ImageView gamePreviewBg, @NonNull TextView gameTitle,
      @NonNull HeaderViewImpl headerView, @NonNull FrameLayout iconButtonLayout,
      @NonNull CardView iconContainer, @NonNull ImageView iconFavourite, @NonNull TextView jackpot,
      @NonNull LinearLayout jackpotRow, @NonNull View jackpotSeparator,
      @NonNull TextView jackpotValue, @NonNull TextView lines, @NonNull LinearLayout linesRow,
      @NonNull View linesSeparator, @NonNull TextView linesValue,
      @NonNull LobbyRegulationButton lobbyRegulationButton, @NonNull AppBarLayout mainAppbar,
      @NonNull ImageView placeholderBackground, @NonNull CustomButtonWithImageView playDemoBtn,
      @NonNull CustomButtonWithImageView playRealBtn, @NonNull ProgressViewWithAnimation progress,
      @NonNull View rlButtonsContainer, @Nullable RelativeLayout rlGameDetailsContainer,
      @NonNull View screenBackground, @NonNull RecyclerView screenshotsList,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.betPerLine = betPerLine;
    this.betPerLineRow = betPerLineRow;
    this.betPerLineSeparator = betPerLineSeparator;
    this.betPerLineValue = betPerLineValue;
    this.buttonsGuideline = buttonsGuideline;
    this.detailsPopup = detailsPopup;
    this.detailsTable = detailsTable;
    this.downloadBtn = downloadBtn;
    this.footer = footer;
    this.footerCoordinatorLayout = footerCoordinatorLayout;
    this.gameDescription = gameDescription;
    this.gameDetailedTitle = gameDetailedTitle;
    this.gameIcon = gameIcon;
    this.gameInfoContainer = gameInfoContainer;
    this.gameInfoLabel = gameInfoLabel;
    this.gameIsUnavailableLabel = gameIsUnavailableLabel;
    this.gamePreviewBg = gamePreviewBg;
    this.gameTitle = gameTitle;
    this.headerView = headerView;
    this.iconButtonLayout = iconButtonLayout;
    this.iconContainer = iconContainer;
    this.iconFavourite = iconFavourite;
    this.jackpot = jackpot;
    this.jackpotRow = jackpotRow;
    this.jackpotSeparator = jackpotSeparator;
    this.jackpotValue = jackpotValue;
    this.lines = lines;
    this.linesRow = linesRow;
    this.linesSeparator = linesSeparator;
    this.linesValue = linesValue;
    this.lobbyRegulationButton = lobbyRegulationButton;
    this.mainAppbar = mainAppbar;
    this.placeholderBackground = placeholderBackground;
    this.playDemoBtn = playDemoBtn;
    this.playRealBtn = playRealBtn;
    this.progress = progress;
    this.rlButtonsContainer = rlButtonsContainer;
    this.rlGameDetailsContainer = rlGameDetailsContainer;
    this.screenBackground = screenBackground;
    this.screenshotsList = screenshotsList;
    this.scrollView = scrollView;
  }

  /**
   * Returns the root stored at binding time; every other non-null field is a view found beneath
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root element get no parent to produce
   * layout params from; use the three-argument form when the destination container is known.
   */
  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that the call returns the inflated root itself rather
    // than the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_game_details, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root, which bind
    // needs; a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is absent the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  /**
   * rootView is the tree searched for every id and must itself be a RelativeLayout, since it is
   * cast at construction. Views are located once here and cached in the returned object, so later
   * layout changes that replace a view are not reflected.
   */
  @NonNull
  public static FragmentGameDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Each required lookup sets id before searching. For example, if bet_per_line is found but
      // bet_per_line_row is not, id holds R.id.bet_per_line_row when control leaves the block, and
      // that id is what the exception reports.
      id = R.id.bet_per_line;
      TextView betPerLine = ViewBindings.findChildViewById(rootView, id);
      if (betPerLine == null) {
        break missingId;
      }

      id = R.id.bet_per_line_row;
      LinearLayout betPerLineRow = ViewBindings.findChildViewById(rootView, id);
      if (betPerLineRow == null) {
        break missingId;
      }

      id = R.id.betPerLineSeparator;
      View betPerLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (betPerLineSeparator == null) {
        break missingId;
      }

      id = R.id.bet_per_line_value;
      TextView betPerLineValue = ViewBindings.findChildViewById(rootView, id);
      if (betPerLineValue == null) {
        break missingId;
      }

      // Optional lookup: the id is passed inline and the id variable is left as it was, because a
      // null result here never causes a break and so never needs reporting.
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, R.id.buttonsGuideline);

      // Also optional; a null result is stored in the field unchanged.
      LinearLayout detailsPopup = ViewBindings.findChildViewById(rootView, R.id.details_popup);

      id = R.id.details_table;
      LinearLayout detailsTable = ViewBindings.findChildViewById(rootView, id);
      if (detailsTable == null) {
        break missingId;
      }

      id = R.id.download_btn;
      CustomButtonWithImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      FooterBarLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_coordinator_layout;
      FooterCoordinatorLayout footerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.game_detailed_title;
      TextView gameDetailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailedTitle == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_info_container;
      RelativeLayout gameInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoContainer == null) {
        break missingId;
      }

      id = R.id.gameInfoLabel;
      TextView gameInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoLabel == null) {
        break missingId;
      }

      id = R.id.gameIsUnavailableLabel;
      TextView gameIsUnavailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameIsUnavailableLabel == null) {
        break missingId;
      }

      // Optional like the guideline. Lookups run in field order, so an absent preview background
      // does not stop a later required view from being checked and reported.
      ImageView gamePreviewBg = ViewBindings.findChildViewById(rootView, R.id.game_preview_bg);

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.header_view;
      HeaderViewImpl headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.icon_button_layout;
      FrameLayout iconButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonLayout == null) {
        break missingId;
      }

      id = R.id.icon_container;
      CardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon_favourite;
      ImageView iconFavourite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavourite == null) {
        break missingId;
      }

      id = R.id.jackpot;
      TextView jackpot = ViewBindings.findChildViewById(rootView, id);
      if (jackpot == null) {
        break missingId;
      }

      id = R.id.jackpot_row;
      LinearLayout jackpotRow = ViewBindings.findChildViewById(rootView, id);
      if (jackpotRow == null) {
        break missingId;
      }

      id = R.id.jackpotSeparator;
      View jackpotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (jackpotSeparator == null) {
        break missingId;
      }

      id = R.id.jackpot_value;
      TextView jackpotValue = ViewBindings.findChildViewById(rootView, id);
      if (jackpotValue == null) {
        break missingId;
      }

      id = R.id.lines;
      TextView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.lines_row;
      LinearLayout linesRow = ViewBindings.findChildViewById(rootView, id);
      if (linesRow == null) {
        break missingId;
      }

      id = R.id.linesSeparator;
      View linesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (linesSeparator == null) {
        break missingId;
      }

      id = R.id.lines_value;
      TextView linesValue = ViewBindings.findChildViewById(rootView, id);
      if (linesValue == null) {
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

      id = R.id.placeholder_background;
      ImageView placeholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBackground == null) {
        break missingId;
      }

      id = R.id.play_demo_btn;
      CustomButtonWithImageView playDemoBtn = ViewBindings.findChildViewById(rootView, id);
      if (playDemoBtn == null) {
        break missingId;
      }

      id = R.id.play_real_btn;
      CustomButtonWithImageView playRealBtn = ViewBindings.findChildViewById(rootView, id);
      if (playRealBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressViewWithAnimation progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_buttons_container;
      View rlButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonsContainer == null) {
        break missingId;
      }

      // Optional container looked up between required ones; its absence changes neither the
      // control flow nor which id a later failed lookup reports.
      RelativeLayout rlGameDetailsContainer = ViewBindings.findChildViewById(rootView, R.id.rl_game_details_container);

      id = R.id.screen_background;
      View screenBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenBackground == null) {
        break missingId;
      }

      id = R.id.screenshots_list;
      RecyclerView screenshotsList = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null. The cast to RelativeLayout
      // throws ClassCastException for any other root type before an object is built.
      return new FragmentGameDetailsBinding((RelativeLayout) rootView, betPerLine, betPerLineRow,
          betPerLineSeparator, betPerLineValue, buttonsGuideline, detailsPopup, detailsTable,
          downloadBtn, footer, footerCoordinatorLayout, gameDescription, gameDetailedTitle,
          gameIcon, gameInfoContainer, gameInfoLabel, gameIsUnavailableLabel, gamePreviewBg,
          gameTitle, headerView, iconButtonLayout, iconContainer, iconFavourite, jackpot,
          jackpotRow, jackpotSeparator, jackpotValue, lines, linesRow, linesSeparator, linesValue,
          lobbyRegulationButton, mainAppbar, placeholderBackground, playDemoBtn, playRealBtn,
          progress, rlButtonsContainer, rlGameDetailsContainer, screenBackground, screenshotsList,
          scrollView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // for example ending in id/bet_per_line_row, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a partial binding means a caller never receives an object
    // whose required field is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
