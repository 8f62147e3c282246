/*
 * Holds typed references to the fifteen child views of the view_game_item_wide layout and to its
 * GameItemView root, so callers reach them through final fields instead of repeated id lookups.
 * Both inflate overloads build the tree from R.layout.view_game_item_wide and pass it to bind,
 * which also serves callers whose tree already exists. bind resolves each id in a fixed order and
 * either returns a binding with every field set or throws, naming the first view it could not
 * find.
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

public final class ViewGameItemWideBinding implements ViewBinding {
  /**
   * Typed as GameItemView because bind casts the passed root to that class; a root of any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final GameItemView rootView;

  @NonNull
  public final View contentBackgroundView;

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

  @NonNull
  public final TextView viewGameTitle;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that guarantees each one
   * was found. Many parameters share a type, so the argument order in bind must match this list,
   * because a swap would still compile.
   */
  public ViewGameItemWideBinding(@NonNull GameItemView rootView,
      @NonNull View contentBackgroundView, @NonNull FrameLayout gameIconFavouriteContainerView,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView imageViewGameInfo,
      @NonNull TextView jackpotValue, @NonNull FrameLayout jackpotView,
      @NonNull ImageView placeholderBackground, @NonNull FrameLayout rippleEffectButton,
      @NonNull Button suggestedGameIcon, @NonNull ImageView viewGameIcon,
      @NonNull ImageView viewGameIconFavourite, @NonNull ImageView viewGameIconPlay,
      @NonNull ImageView viewGameIconUpdating, @NonNull ProgressViewWithAnimation viewGameProgress,
      @NonNull TextView viewGameTitle) {
    this.rootView = rootView;
    this.contentBackgroundView = contentBackgroundView;
    this.gameIconFavouriteContainerView = gameIconFavouriteContainerView;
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
    this.viewGameTitle = viewGameTitle;
  }

  /**
   * Overrides the ViewBinding method with the narrower GameItemView return type, so callers get
   * the custom root without a cast.
   */
  @Override
  @NonNull
  public GameItemView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the root gets no layout params from
   * a container until the caller adds it somewhere.
   */
  @NonNull
  public static ViewGameItemWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameItemWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // it from attaching; attaching happens on the next lines instead, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_game_item_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in the shared id variable before the lookup and breaks out of the
   * labelled block on null, so the code after the block sees the id of the first missing view. For
   * example, if image_container is absent, the two earlier lookups succeed, id is then
   * R.id.image_container, the remaining lookups are skipped and the exception names that entry.
   */
  @NonNull
  public static ViewGameItemWideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_background_view;
      View contentBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (contentBackgroundView == null) {
        break missingId;
      }

      id = R.id.game_icon_favourite_container_view;
      // findChildViewById is generic, so this assignment casts the found view to FrameLayout; a
      // view with this id but another class throws ClassCastException rather than being reported
      // as missing.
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
      ProgressViewWithAnimation viewGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewGameProgress == null) {
        break missingId;
      }

      id = R.id.view_game_title;
      TextView viewGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGameTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the root is cast here, after the
      // children, so a wrong root class is detected only once every child was found.
      return new ViewGameItemWideBinding((GameItemView) rootView, contentBackgroundView,
          gameIconFavouriteContainerView, imageContainer, imageViewGameInfo, jackpotValue,
          jackpotView, placeholderBackground, rippleEffectButton, suggestedGameIcon, viewGameIcon,
          viewGameIconFavourite, viewGameIconPlay, viewGameIconUpdating, viewGameProgress,
          viewGameTitle);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message;
    // every missing required view ends in this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
