/*
 * Gives typed access to the views of the layout R.layout.view_game_item_default_no_title, so
 * callers do not look them up by ID themselves. inflate builds the view tree and passes its root
 * to bind. bind looks up fourteen child views by ID in a fixed order and calls the constructor
 * only when every one is found; the constructor then stores them in final fields. The root must be
 * a GameItemView, and a missing ID stops binding with a NullPointerException that names that ID.
 * An instance holds nothing but these view references.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.GameItemView;
import com.bralevo.unified.view.ProgressViewWithAnimation;

public final class ViewGameItemDefaultNoTitleBinding implements ViewBinding {
  /**
   * This is the inflated root itself, typed as GameItemView because bind casts it; getRoot returns
   * this same reference.
   */
  @NonNull
  public final GameItemView rootView;

  @NonNull
  public final FrameLayout gameIconFavouriteContainerView;

  @NonNull
  public final ImageView gameSelectCheckbox;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageViewGameInfo;

  @NonNull
  public final TextView jackpotValue;

  @NonNull
  public final FrameLayout jackpotView;

  @NonNull
  public final ImageView placeholderBackground;

  @NonNull
  public final FrameLayout rippleEffectButton;

  @NonNull
  public final Button suggestedGameIcon;

  @NonNull
  public final ImageView viewGameIcon;

  @NonNull
  public final ImageView viewGameIconFavourite;

  @NonNull
  public final ImageView viewGameIconPlay;

  @NonNull
  public final ImageView viewGameIconUpdating;

  @NonNull
  public final ProgressViewWithAnimation viewGameProgress;

  public ViewGameItemDefaultNoTitleBinding(@NonNull GameItemView rootView,
      @NonNull FrameLayout gameIconFavouriteContainerView, @NonNull ImageView gameSelectCheckbox,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView imageViewGameInfo,
      @NonNull TextView jackpotValue, @NonNull FrameLayout jackpotView,
      @NonNull ImageView placeholderBackground, @NonNull FrameLayout rippleEffectButton,
      @NonNull Button suggestedGameIcon, @NonNull ImageView viewGameIcon,
      @NonNull ImageView viewGameIconFavourite, @NonNull ImageView viewGameIconPlay,
      @NonNull ImageView viewGameIconUpdating,
      @NonNull ProgressViewWithAnimation viewGameProgress) {
    this.rootView = rootView;
    this.gameIconFavouriteContainerView = gameIconFavouriteContainerView;
    this.gameSelectCheckbox = gameSelectCheckbox;
    this.imageContainer = imageContainer;
    this.imageViewGameInfo = imageViewGameInfo;
    this.jackpotValue = jackpotValue;
    this.jackpotView = jackpotView;
    this.placeholderBackground = placeholderBackground;
    this.rippleEffectButton = rippleEffectButton;
    this.suggestedGameIcon = suggestedGameIcon;
    this.viewGameIcon = viewGameIcon;
    this.viewGameIconFavourite = viewGameIconFavourite;
    this.viewGameIconPlay = viewGameIconPlay;
    this.viewGameIconUpdating = viewGameIconUpdating;
    this.viewGameProgress = viewGameProgress;
  }

  @Override
  @NonNull
  public GameItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameItemDefaultNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build parent layout params for the root, and the root
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemDefaultNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attach so the inflater can use parent for layout params without
    // attaching the view; attaching is done below as a separate step.
    View root = inflater.inflate(R.layout.view_game_item_default_no_title, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewGameItemDefaultNoTitleBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id and then searches, and a null result breaks out of the block. Lookups run
    // in the order listed, so only the first absent view is reported and later ones are never
    // searched. For example, if jackpot_value is missing, id equals R.id.jackpot_value at the
    // break, and the four views already found are discarded.
    missingId: {
      id = R.id.game_icon_favourite_container_view;
      // The search covers the views under rootView. The result is assigned to the declared type,
      // so a view with this ID but an incompatible class fails with a ClassCastException rather
      // than returning null.
      FrameLayout gameIconFavouriteContainerView = ViewBindings.findChildViewById(rootView, id);
      if (gameIconFavouriteContainerView == null) {
        break missingId;
      }

      id = R.id.game_select_checkbox;
      ImageView gameSelectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (gameSelectCheckbox == null) {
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

      id = R.id.suggested_game_icon;
      Button suggestedGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestedGameIcon == null) {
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

      id = R.id.view_game_icon_play;
      ImageView viewGameIconPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGameIconPlay == null) {
        break missingId;
      }

      id = R.id.view_game_icon_updating;
      ImageView viewGameIconUpdating = ViewBindings.findChildViewById(rootView, id);
      if (viewGameIconUpdating == null) {
        break missingId;
      }

      id = R.id.view_game_progress;
      // This is the last lookup; getting past it means all fourteen views exist.
      ProgressViewWithAnimation viewGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewGameProgress == null) {
        break missingId;
      }

      // The cast requires rootView to be a GameItemView. Any other root gets through every lookup
      // and then fails here with a ClassCastException.
      return new ViewGameItemDefaultNoTitleBinding((GameItemView) rootView,
          gameIconFavouriteContainerView, gameSelectCheckbox, imageContainer, imageViewGameInfo,
          jackpotValue, jackpotView, placeholderBackground, rippleEffectButton, suggestedGameIcon,
          viewGameIcon, viewGameIconFavourite, viewGameIconPlay, viewGameIconUpdating,
          viewGameProgress);
    }
    // This line is reached only through a break. It turns the failing integer ID into its resource
    // name, so the exception message names the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
