/*
 * Binds the favourite game tile layout: a FavoriteGameItemView root plus fourteen required
 * children, among them the remove button, the favourite icon and its container, and the title and
 * jackpot text views. inflate creates the tree from the layout resource, optionally adds it to a
 * parent, and passes it to bind. bind fetches each child in field order, then either builds the
 * binding or throws, naming the first absent id. The constructor sets every reference once in a
 * final field.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.bralevo.unified.view.FavoriteGameItemView;

public final class ViewGameItemDefaultFavoriteBinding implements ViewBinding {
  /**
   * Holds the cast root; this type requires the layout's top element to be a FavoriteGameItemView,
   * or bind fails on the cast.
   */
  @NonNull
  public final FavoriteGameItemView rootView;

  @NonNull
  public final TextView gameDetailedTitle;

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
  public final View paddingView;

  @NonNull
  public final ImageView placeholderBackground;

  @NonNull
  public final FrameLayout rippleEffectButton;

  @NonNull
  public final ImageView viewGameIcon;

  @NonNull
  public final ImageView viewGameIconFavourite;

  @NonNull
  public final LinearLayout viewGameInfo;

  @NonNull
  public final Button viewGameRemove;

  @NonNull
  public final TextView viewGameTitle;

  /**
   * Only assigns; it relies on its caller for non-null values, which bind ensures by throwing
   * before it gets here.
   */
  public ViewGameItemDefaultFavoriteBinding(@NonNull FavoriteGameItemView rootView,
      @NonNull TextView gameDetailedTitle, @NonNull FrameLayout gameIconFavouriteContainerView,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView imageViewGameInfo,
      @NonNull TextView jackpotValue, @NonNull FrameLayout jackpotView, @NonNull View paddingView,
      @NonNull ImageView placeholderBackground, @NonNull FrameLayout rippleEffectButton,
      @NonNull ImageView viewGameIcon, @NonNull ImageView viewGameIconFavourite,
      @NonNull LinearLayout viewGameInfo, @NonNull Button viewGameRemove,
      @NonNull TextView viewGameTitle) {
    this.rootView = rootView;
    this.gameDetailedTitle = gameDetailedTitle;
    this.gameIconFavouriteContainerView = gameIconFavouriteContainerView;
    this.imageContainer = imageContainer;
    this.imageViewGameInfo = imageViewGameInfo;
    this.jackpotValue = jackpotValue;
    this.jackpotView = jackpotView;
    this.paddingView = paddingView;
    this.placeholderBackground = placeholderBackground;
    this.rippleEffectButton = rippleEffectButton;
    this.viewGameIcon = viewGameIcon;
    this.viewGameIconFavourite = viewGameIconFavourite;
    this.viewGameInfo = viewGameInfo;
    this.viewGameRemove = viewGameRemove;
    this.viewGameTitle = viewGameTitle;
  }

  @Override
  @NonNull
  public FavoriteGameItemView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false; the caller must
   * add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ViewGameItemDefaultFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemDefaultFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent, which is the
    // view bind expects to cast.
    View root = inflater.inflate(R.layout.view_game_item_default_favorite, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the child's resource name when any of the fourteen children
   * is missing, and ClassCastException when the root is not a FavoriteGameItemView.
   */
  @NonNull
  public static ViewGameItemDefaultFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // The locals declared inside the block go out of scope at each break, so afterwards only id is
    // left to describe the failure.
    missingId: {
      id = R.id.game_detailed_title;
      TextView gameDetailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailedTitle == null) {
        break missingId;
      }

      id = R.id.game_icon_favourite_container_view;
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

      id = R.id.padding_view;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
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

      id = R.id.view_game_info;
      LinearLayout viewGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewGameInfo == null) {
        break missingId;
      }

      // Typed as Button, so a view with this id of a different class fails with ClassCastException
      // at this assignment.
      id = R.id.view_game_remove;
      Button viewGameRemove = ViewBindings.findChildViewById(rootView, id);
      if (viewGameRemove == null) {
        break missingId;
      }

      id = R.id.view_game_title;
      TextView viewGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGameTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast is the last check.
      return new ViewGameItemDefaultFavoriteBinding((FavoriteGameItemView) rootView, gameDetailedTitle,
          gameIconFavouriteContainerView, imageContainer, imageViewGameInfo, jackpotValue,
          jackpotView, paddingView, placeholderBackground, rippleEffectButton, viewGameIcon,
          viewGameIconFavourite, viewGameInfo, viewGameRemove, viewGameTitle);
    }
    // id still holds the last value assigned, the one whose lookup failed, and the message carries
    // its full name, of the form package:id/view_game_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
