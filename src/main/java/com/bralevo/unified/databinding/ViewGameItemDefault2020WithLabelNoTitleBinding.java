/*
 * Wraps one inflated game-item tile layout and exposes its root and thirteen required child views
 * as final fields, so callers can reach each widget without their own findViewById calls. Either
 * inflate overload builds the view tree from the layout resource and hands it to bind. bind looks
 * up every child below the root and throws at the first one that is absent. Otherwise it casts the
 * root and passes all the views to the constructor. The fields are set once and never reassigned,
 * so a binding stays tied to the tree it was built from.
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

public final class ViewGameItemDefault2020WithLabelNoTitleBinding implements ViewBinding {
  /**
   * Typed as GameItemView2020 rather than View because bind casts the inflated root to that class;
   * getRoot returns it unchanged.
   */
  @NonNull
  public final GameItemView2020 rootView;

  @NonNull
  public final View animationMock;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageViewGameInfo;

  @NonNull
  public final TextView jackpotValue;

  @NonNull
  public final FrameLayout jackpotView;

  @NonNull
  public final TextView labelText;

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

  /**
   * Stores the references as given with no checks; bind is the path that makes sure none are null
   * before calling here.
   */
  public ViewGameItemDefault2020WithLabelNoTitleBinding(@NonNull GameItemView2020 rootView,
      @NonNull View animationMock, @NonNull RelativeLayout imageContainer,
      @NonNull ImageView imageViewGameInfo, @NonNull TextView jackpotValue,
      @NonNull FrameLayout jackpotView, @NonNull TextView labelText,
      @NonNull LinearLayout liveComponentsLeftContainer,
      @NonNull LinearLayout liveComponentsRightContainer,
      @NonNull LinearLayout liveGameCloseOverlayContainer, @NonNull TextView liveGameCloseText,
      @NonNull ImageView placeholderBackground, @NonNull FrameLayout rippleEffectButton,
      @NonNull ImageView viewGameIcon) {
    this.rootView = rootView;
    this.animationMock = animationMock;
    this.imageContainer = imageContainer;
    this.imageViewGameInfo = imageViewGameInfo;
    this.jackpotValue = jackpotValue;
    this.jackpotView = jackpotView;
    this.labelText = labelText;
    this.liveComponentsLeftContainer = liveComponentsLeftContainer;
    this.liveComponentsRightContainer = liveComponentsRightContainer;
    this.liveGameCloseOverlayContainer = liveGameCloseOverlayContainer;
    this.liveGameCloseText = liveGameCloseText;
    this.placeholderBackground = placeholderBackground;
    this.rippleEffectButton = rippleEffectButton;
    this.viewGameIcon = viewGameIcon;
  }

  @Override
  @NonNull
  public GameItemView2020 getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the returned root
   * is detached and gets no layout params from any container.
   */
  @NonNull
  public static ViewGameItemDefault2020WithLabelNoTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemDefault2020WithLabelNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params that suit it. Attaching
    // is forced off here and done by hand below, so bind always receives the inflated root itself
    // rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.view_game_item_default_2020_with_label_no_title, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout; the lookups search the root's descendants,
   * not the root itself.
   */
  @NonNull
  public static ViewGameItemDefault2020WithLabelNoTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing id decides the message: if both
      // label_text and view_game_icon were absent, the exception would name only label_text.
      id = R.id.animation_mock;
      View animationMock = ViewBindings.findChildViewById(rootView, id);
      if (animationMock == null) {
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

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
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

      // All thirteen children have been found at this point; the cast throws ClassCastException if
      // the root passed in is not a GameItemView2020.
      return new ViewGameItemDefault2020WithLabelNoTitleBinding((GameItemView2020) rootView, animationMock,
          imageContainer, imageViewGameInfo, jackpotValue, jackpotView, labelText,
          liveComponentsLeftContainer, liveComponentsRightContainer, liveGameCloseOverlayContainer,
          liveGameCloseText, placeholderBackground, rippleEffectButton, viewGameIcon);
    }
    // Reached only through a break, with id holding the missing child's id; getResourceName turns
    // it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
