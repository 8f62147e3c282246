/*
 * Binds the view_game_item_default_2020 layout to typed fields, so callers reach its fifteen child
 * views and its GameItemView2020 root without repeated id lookups. Callers either use inflate,
 * which creates the layout under an optional parent and hands the new root to bind, or call bind
 * on a root they already hold. bind finds the children by id in a fixed order and throws at the
 * first one missing. It casts the root and builds the instance only once all are found. Every
 * field is final and set once by the constructor, so a binding keeps the same views for its whole
 * life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.GameItemView2020;

public final class ViewGameItemDefault2020Binding implements ViewBinding {
  /**
   * Typed as GameItemView2020, so getRoot returns it with no cast at the call site; bind performs
   * the one cast needed.
   */
  @NonNull
  public final GameItemView2020 rootView;

  @NonNull
  public final View animationMock;

  @NonNull
  public final FrameLayout gameIconFavouriteContainerView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageViewGameInfo;

  @NonNull
  public final TextView jackpotValue;

  @NonNull
  public final FrameLayout jackpotView;

  @NonNull
  public final LinearLayout liveComponentsLeftContainer;

  @NonNull
  public final LinearLayout liveComponentsRightContainer;

  @NonNull
  public final LinearLayout liveGameCloseOverlayContainer;

  @NonNull
  public final TextView liveGameCloseText;

  @NonNull
  public final ImageView placeholderBackground;

  @NonNull
  public final FrameLayout rippleEffectButton;

  @NonNull
  public final ImageView viewGameIcon;

  @NonNull
  public final ImageView viewGameIconFavourite;

  @NonNull
  public final TextView viewGameTitle;

  /**
   * Stores each view as given and checks nothing; bind is the entry point that verifies every
   * child exists before calling this.
   */
  public ViewGameItemDefault2020Binding(@NonNull GameItemView2020 rootView,
      @NonNull View animationMock, @NonNull FrameLayout gameIconFavouriteContainerView,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView imageViewGameInfo,
      @NonNull TextView jackpotValue, @NonNull FrameLayout jackpotView,
      @NonNull LinearLayout liveComponentsLeftContainer,
      @NonNull LinearLayout liveComponentsRightContainer,
      @NonNull LinearLayout liveGameCloseOverlayContainer, @NonNull TextView liveGameCloseText,
      @NonNull ImageView placeholderBackground, @NonNull FrameLayout rippleEffectButton,
      @NonNull ImageView viewGameIcon, @NonNull ImageView viewGameIconFavourite,
      @NonNull TextView viewGameTitle) {
    this.rootView = rootView;
    this.animationMock = animationMock;
    this.gameIconFavouriteContainerView = gameIconFavouriteContainerView;
    this.imageContainer = imageContainer;
    this.imageViewGameInfo = imageViewGameInfo;
    this.jackpotValue = jackpotValue;
    this.jackpotView = jackpotView;
    this.liveComponentsLeftContainer = liveComponentsLeftContainer;
    this.liveComponentsRightContainer = liveComponentsRightContainer;
    this.liveGameCloseOverlayContainer = liveGameCloseOverlayContainer;
    this.liveGameCloseText = liveGameCloseText;
    this.placeholderBackground = placeholderBackground;
    this.rippleEffectButton = rippleEffectButton;
    this.viewGameIcon = viewGameIcon;
    this.viewGameIconFavourite = viewGameIconFavourite;
    this.viewGameTitle = viewGameTitle;
  }

  @Override
  @NonNull
  public GameItemView2020 getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root comes back detached and the caller must add
   * getRoot() to a view tree itself.
   */
  @NonNull
  public static ViewGameItemDefault2020Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemDefault2020Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // parent instead of the layout root that bind needs. parent is still passed so the root's
    // layout params are built to suit it.
    View root = inflater.inflate(R.layout.view_game_item_default_2020, parent, false);
    // Asking to attach with a null parent throws NullPointerException here, so attachToParent true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a child is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewGameItemDefault2020Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups follow this fixed order. If both jackpot_value and view_game_title were absent,
      // the block would break at jackpot_value and only that id would be reported.
      id = R.id.animation_mock;
      // findChildViewById yields null when no view under rootView carries the id, and that null is
      // what each check below tests for.
      View animationMock = ViewBindings.findChildViewById(rootView, id);
      if (animationMock == null) {
        break missingId;
      }

      id = R.id.game_icon_favourite_container_view;
      // The generic result is cast to FrameLayout on assignment, so a view found under this id but
      // of another class throws ClassCastException here instead of taking the missing-id path.
      FrameLayout gameIconFavouriteContainerView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconFavouriteContainerView == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_view_game_info;
      ImageView imageViewGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGameInfo == null) {
        break missingId;
      }

      id = R.id.jackpot_value;
      TextView jackpotValue = ViewBindings.findChildViewById(rootView, id);
      if (jackpotValue == null) {
        break missingId;
      }

      id = R.id.jackpot_view;
      FrameLayout jackpotView = ViewBindings.findChildViewById(rootView, id);
      if (jackpotView == null) {
        break missingId;
      }

      id = R.id.live_components_left_container;
      LinearLayout liveComponentsLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveComponentsLeftContainer == null) {
        break missingId;
      }

      id = R.id.live_components_right_container;
      LinearLayout liveComponentsRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveComponentsRightContainer == null) {
        break missingId;
      }

      id = R.id.live_game_close_overlay_container;
      LinearLayout liveGameCloseOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveGameCloseOverlayContainer == null) {
        break missingId;
      }

      id = R.id.live_game_close_text;
      TextView liveGameCloseText = ViewBindings.findChildViewById(rootView, id);
      if (liveGameCloseText == null) {
        break missingId;
      }

      id = R.id.placeholder_background;
      ImageView placeholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBackground == null) {
        break missingId;
      }

      id = R.id.ripple_effect_button;
      FrameLayout rippleEffectButton = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffectButton == null) {
        break missingId;
      }

      id = R.id.view_game_icon;
      ImageView viewGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewGameIcon == null) {
        break missingId;
      }

      id = R.id.view_game_icon_favourite;
      ImageView viewGameIconFavourite = ViewBindings.findChildViewById(rootView, id);
      if (viewGameIconFavourite == null) {
        break missingId;
      }

      id = R.id.view_game_title;
      // view_game_title is looked up last, so this layout must contain a title TextView; the
      // no-title binding in this document leaves out exactly this lookup.
      TextView viewGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGameTitle == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a root of another class throws
      // ClassCastException rather than the missing-view message.
      return new ViewGameItemDefault2020Binding((GameItemView2020) rootView, animationMock,
          gameIconFavouriteContainerView, imageContainer, imageViewGameInfo, jackpotValue,
          jackpotView, liveComponentsLeftContainer, liveComponentsRightContainer,
          liveGameCloseOverlayContainer, liveGameCloseText, placeholderBackground,
          rippleEffectButton, viewGameIcon, viewGameIconFavourite, viewGameTitle);
    }
    // The resource name has the form package:type/entry, for example
    // "com.bralevo.unified:id/view_game_title", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns only a complete binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
