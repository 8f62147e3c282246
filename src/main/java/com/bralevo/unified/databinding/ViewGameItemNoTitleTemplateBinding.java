/*
 * Gives typed access to the views of R.layout.view_game_item_no_title_template, whose content is
 * inflated straight into a parent the caller supplies. inflate requires that parent, inflates into
 * it, and then binds the parent itself, so the binding's root is the parent rather than a view
 * from the layout. bind looks up fourteen child IDs in a fixed order and builds the instance only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing ID.
 * Because no cast is applied, the root may be any View.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevo.unified.R;
import com.bralevo.unified.view.ProgressViewWithAnimation;

public final class ViewGameItemNoTitleTemplateBinding implements ViewBinding {
  /**
   * This holds the view bind was given; through inflate, that is the parent. It is typed only as
   * View because bind never casts it.
   */
  @NonNull
  public final View rootView;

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

  /**
   * Stores each argument without checks. bind passes only views it has already confirmed are
   * non-null.
   */
  public ViewGameItemNoTitleTemplateBinding(@NonNull View rootView,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameItemNoTitleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check throws with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent. It must run before bind,
    // or bind would find none of the views.
    inflater.inflate(R.layout.view_game_item_no_title_template, parent);
    // bind gets parent, not the inflated view, so lookups cover every child of parent, including
    // any it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewGameItemNoTitleTemplateBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the error path knows which lookup failed.
    int id;
    // Lookups run in the order written and each null breaks out at once. If image_container is
    // missing, for example, id holds R.id.image_container after the first two succeed, and the
    // rest are skipped.
    missingId: {
      id = R.id.game_icon_favourite_container_view;
      // The search is limited to views under rootView. A view with this ID but the wrong class
      // causes a ClassCastException here, not a null.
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
      // This is the final lookup; passing it means all fourteen views were found.
      ProgressViewWithAnimation viewGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewGameProgress == null) {
        break missingId;
      }

      // rootView is passed as is, so whatever View was bound becomes the root returned by getRoot.
      return new ViewGameItemNoTitleTemplateBinding(rootView, gameIconFavouriteContainerView,
          gameSelectCheckbox, imageContainer, imageViewGameInfo, jackpotValue, jackpotView,
          placeholderBackground, rippleEffectButton, suggestedGameIcon, viewGameIcon,
          viewGameIconFavourite, viewGameIconPlay, viewGameIconUpdating, viewGameProgress);
    }
    // Only a break reaches this line. The failing integer ID is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
