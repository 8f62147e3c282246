/*
 * Binds the view_game_item_default_2020_no_title layout to typed fields for its fourteen child
 * views and its GameItemView2020 root. It holds the same set as the default binding except the
 * title TextView, which it neither stores nor looks up, so this layout may lack view_game_title.
 * inflate creates the layout and passes the root to bind. bind resolves each id in a fixed order,
 * throws at the first one missing, and builds the instance only when all are found. The fields are
 * final and set once, so the binding keeps the same views for its whole life.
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

public final class ViewGameItemDefault2020NoTitleBinding implements ViewBinding {
  /**
   * getRoot returns this field; its GameItemView2020 type comes from the single cast in bind.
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

  /**
   * Assigns the fourteen views without any check; callers going through bind get views that were
   * each found under the root.
   */
  public ViewGameItemDefault2020NoTitleBinding(@NonNull GameItemView2020 rootView,
      @NonNull View animationMock, @NonNull FrameLayout gameIconFavouriteContainerView,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView imageViewGameInfo,
      @NonNull TextView jackpotValue, @NonNull FrameLayout jackpotView,
      @NonNull LinearLayout liveComponentsLeftContainer,
      @NonNull LinearLayout liveComponentsRightContainer,
      @NonNull LinearLayout liveGameCloseOverlayContainer, @NonNull TextView liveGameCloseText,
      @NonNull ImageView placeholderBackground, @NonNull FrameLayout rippleEffectButton,
      @NonNull ImageView viewGameIcon, @NonNull ImageView viewGameIconFavourite) {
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
  }

  @Override
  @NonNull
  public GameItemView2020 getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the caller receives a detached root and must place getRoot() in a
   * view tree itself.
   */
  @NonNull
  public static ViewGameItemDefault2020NoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemDefault2020NoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, since true would make the inflater return parent rather
    // than the layout root that bind expects. Passing parent still lets the inflater build layout
    // params fitting it.
    View root = inflater.inflate(R.layout.view_game_item_default_2020_no_title, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ViewGameItemDefault2020NoTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // The order is fixed, so with image_container and view_game_icon both absent the block exits
      // at image_container and the message names that one.
      id = R.id.animation_mock;
      View animationMock = ViewBindings.findChildViewById(rootView, id);
      if (animationMock == null) {
        break missingId;
      }

      id = R.id.game_icon_favourite_container_view;
      // findChildViewById is generic and its result is cast to FrameLayout on assignment. A view
      // with this id but another class therefore ends in ClassCastException, not the missing-view
      // message.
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
      // This is the last lookup; no title id is checked, which is what lets the no-title layout
      // bind.
      ImageView viewGameIconFavourite = ViewBindings.findChildViewById(rootView, id);
      if (viewGameIconFavourite == null) {
        break missingId;
      }

      // The cast runs only after all fourteen children are found, so a root that is not a
      // GameItemView2020 fails with ClassCastException instead of a missing-view error.
      return new ViewGameItemDefault2020NoTitleBinding((GameItemView2020) rootView, animationMock,
          gameIconFavouriteContainerView, imageContainer, imageViewGameInfo, jackpotValue,
          jackpotView, liveComponentsLeftContainer, liveComponentsRightContainer,
          liveGameCloseOverlayContainer, liveGameCloseText, placeholderBackground,
          rippleEffectButton, viewGameIcon, viewGameIconFavourite);
    }
    // The message shows the entry name, for example "com.bralevo.unified:id/view_game_icon", not
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends in this exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
