/*
 * Gives typed access to the views of R.layout.view_game_item_default_no_title_rounded, using the
 * same fourteen IDs and types as the non-rounded binding. inflate builds the view tree and passes
 * its root to bind. bind finds each child by ID in a fixed order and builds the instance only when
 * none is missing. The root must be a GameItemView, and the first absent ID is reported in a
 * NullPointerException. An instance holds nothing but these final view references.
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

public final class ViewGameItemDefaultNoTitleRoundedBinding implements ViewBinding {
  /**
   * This is the root view, cast to GameItemView in bind; getRoot returns it unchanged.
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

  public ViewGameItemDefaultNoTitleRoundedBinding(@NonNull GameItemView rootView,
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
  public static ViewGameItemDefaultNoTitleRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemDefaultNoTitleRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attach is false so that attaching stays
    // under attachToParent below.
    View root = inflater.inflate(R.layout.view_game_item_default_no_title_rounded, parent, false);
    // If attachToParent is true and parent is null, addView fails, so that combination needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing-view exception leaves the root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewGameItemDefaultNoTitleRoundedBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the error path can read which lookup broke out.
    int id;
    // Each lookup sets id and then searches, and a null result leaves the block at once. If
    // view_game_icon is the first missing view, for example, the nine earlier lookups have already
    // succeeded and are dropped, id holds R.id.view_game_icon, and the four later IDs are never
    // checked.
    missingId: {
      id = R.id.game_icon_favourite_container_view;
      // The lookup searches only views under rootView. A match of the wrong class fails at this
      // assignment with a ClassCastException instead of null.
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
      // Once this final lookup succeeds, all fourteen required views are present.
      ProgressViewWithAnimation viewGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewGameProgress == null) {
        break missingId;
      }

      // Every lookup has passed by this point, but the cast still throws ClassCastException if the
      // root is not a GameItemView.
      return new ViewGameItemDefaultNoTitleRoundedBinding((GameItemView) rootView,
          gameIconFavouriteContainerView, gameSelectCheckbox, imageContainer, imageViewGameInfo,
          jackpotValue, jackpotView, placeholderBackground, rippleEffectButton, suggestedGameIcon,
          viewGameIcon, viewGameIconFavourite, viewGameIconPlay, viewGameIconUpdating,
          viewGameProgress);
    }
    // The saved id is turned into its resource name so the message shows a readable ID, not an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
