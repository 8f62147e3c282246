/*
 * Binds the view_game_item_default_2020_with_label layout to typed fields for seventeen child
 * views and its GameItemView2020 root. Beyond the views of the default binding it holds labelText
 * and titleContainer, a ConstraintLayout, so this layout must provide both ids. inflate builds the
 * layout, optionally attaches it, and passes the root to bind. bind looks each id up in a fixed
 * order, throws at the first missing one, and builds the instance only when all seventeen are
 * found. All fields are final and set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.GameItemView2020;

public final class ViewGameItemDefault2020WithLabelBinding implements ViewBinding {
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

  /**
   * Resolved from label_text; bind requires it, so a binding cannot be made from a layout without
   * a label.
   */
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

  /**
   * Typed as ConstraintLayout, taken from the androidx ConstraintLayout library this class
   * imports.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ImageView viewGameIcon;

  @NonNull
  public final ImageView viewGameIconFavourite;

  @NonNull
  public final TextView viewGameTitle;

  /**
   * Takes the views in the same order bind finds them and stores them unchecked; bind is what
   * guarantees each was present.
   */
  public ViewGameItemDefault2020WithLabelBinding(@NonNull GameItemView2020 rootView,
      @NonNull View animationMock, @NonNull FrameLayout gameIconFavouriteContainerView,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView imageViewGameInfo,
      @NonNull TextView jackpotValue, @NonNull FrameLayout jackpotView, @NonNull TextView labelText,
      @NonNull LinearLayout liveComponentsLeftContainer,
      @NonNull LinearLayout liveComponentsRightContainer,
      @NonNull LinearLayout liveGameCloseOverlayContainer, @NonNull TextView liveGameCloseText,
      @NonNull ImageView placeholderBackground, @NonNull FrameLayout rippleEffectButton,
      @NonNull ConstraintLayout titleContainer, @NonNull ImageView viewGameIcon,
      @NonNull ImageView viewGameIconFavourite, @NonNull TextView viewGameTitle) {
    this.rootView = rootView;
    this.animationMock = animationMock;
    this.gameIconFavouriteContainerView = gameIconFavouriteContainerView;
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
    this.titleContainer = titleContainer;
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
   * Inflates with no parent and without attaching, leaving the caller to add getRoot() to a view
   * tree.
   */
  @NonNull
  public static ViewGameItemDefault2020WithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemDefault2020WithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because true would make the inflater return parent
    // instead of the layout root that bind needs. parent is still given so the root's layout
    // params match it.
    View root = inflater.inflate(R.layout.view_game_item_default_2020_with_label, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so if bind throws, the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ViewGameItemDefault2020WithLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // The checks run in this order. With label_text and title_container both missing, the block
      // breaks at label_text, which comes first, and only that id is named.
      id = R.id.animation_mock;
      // A null here means no view under rootView carries the id.
      View animationMock = ViewBindings.findChildViewById(rootView, id);
      if (animationMock == null) {
        break missingId;
      }

      id = R.id.game_icon_favourite_container_view;
      // The generic result is cast to FrameLayout on assignment, so a view with this id but
      // another class throws ClassCastException here rather than taking the missing-id path.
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

      id = R.id.label_text;
      // label_text sits between jackpot_view and live_components_left_container in the order,
      // which decides which id is reported when several are missing.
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

      id = R.id.title_container;
      // Cast to ConstraintLayout on assignment; the layout must use that class for title_container
      // or this line throws ClassCastException.
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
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
      TextView viewGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGameTitle == null) {
        break missingId;
      }

      // Only after all seventeen lookups succeed is the root cast, so a root of another class
      // throws ClassCastException instead of the missing-view message.
      return new ViewGameItemDefault2020WithLabelBinding((GameItemView2020) rootView, animationMock,
          gameIconFavouriteContainerView, imageContainer, imageViewGameInfo, jackpotValue,
          jackpotView, labelText, liveComponentsLeftContainer, liveComponentsRightContainer,
          liveGameCloseOverlayContainer, liveGameCloseText, placeholderBackground,
          rippleEffectButton, titleContainer, viewGameIcon, viewGameIconFavourite, viewGameTitle);
    }
    // The name comes from the resources of the root, for example
    // "com.bralevo.unified:id/label_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child ends here, so bind either returns a complete binding or throws; it never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
