/*
 * Holds typed references to the views of the fragment_pager_game_details_with_title_item layout,
 * whose root is a MotionLayout. The inflate overloads inflate that layout, optionally add it to a
 * parent, and hand the root to bind. bind finds each child by id with
 * ViewBindings.findChildViewById and passes the results to the constructor. Every view except
 * barrier must be present: bind stops at the first required id it cannot find and throws a
 * NullPointerException naming that id. An instance holds nothing but these final references, so
 * each binding stays tied to the one view tree it was built from.
 */
package com.bralevo.unified.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.bralevo.unified.R;
import com.bralevo.unified.view.CustomScrollView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class FragmentPagerGameDetailsWithTitleItemBinding implements ViewBinding {
  /**
   * Same object as motionLayout, because bind passes the root view for both, so either field
   * reaches the same MotionLayout.
   */
  @NonNull
  public final MotionLayout rootView;

  /**
   * The only field that can be null, because bind looks up R.id.barrier without checking the
   * result; code that uses it must test for null first.
   */
  @Nullable
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierDots;

  @NonNull
  public final ConstraintLayout buttonsContainerView;

  @NonNull
  public final ShapeableImageView collapseImageView;

  @NonNull
  public final MaterialButton demoButtonView;

  @NonNull
  public final MaterialTextView dotsView;

  @NonNull
  public final FrameLayout gameBackgroundView;

  @NonNull
  public final MaterialCardView gameCardView;

  @NonNull
  public final CustomScrollView gameDescriptionScrollView;

  @NonNull
  public final MaterialTextView gameDescriptionTextView;

  @NonNull
  public final AppCompatImageView gameDownloadStateDownloadedImageView;

  @NonNull
  public final AppCompatImageView gameDownloadStateDownloadingImageView;

  @NonNull
  public final FrameLayout gameDownloadStateImageContainerView;

  @NonNull
  public final AppCompatImageView gameDownloadStateImageView;

  @NonNull
  public final FrameLayout gameFavouriteImageContainerView;

  @NonNull
  public final AppCompatImageView gameFavouriteImageView;

  @NonNull
  public final ShapeableImageView gameImageView;

  @NonNull
  public final MaterialTextView gameSubtitleTextView;

  @NonNull
  public final MaterialTextView gameTitleTextView;

  @NonNull
  public final MaterialTextView installingView;

  @NonNull
  public final LinearLayout liveComponentsLeftContainer;

  @NonNull
  public final LinearLayout liveComponentsRightContainer;

  @NonNull
  public final LinearLayout liveGameCloseOverlayContainer;

  @NonNull
  public final MaterialTextView liveGameCloseText;

  /**
   * Not found by id: bind fills it by casting the root itself, so it never refers to a child of
   * the root.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final MaterialButton playButtonView;

  @NonNull
  public final MaterialButton playForRealButtonView;

  @NonNull
  public final LinearProgressIndicator progressView;

  @NonNull
  public final FrameLayout transparentBackgroundView;

  @NonNull
  public final MaterialTextView waitingToInstallView;

  public FragmentPagerGameDetailsWithTitleItemBinding(@NonNull MotionLayout rootView,
      @Nullable Barrier barrier, @NonNull Barrier barrierDots,
      @NonNull ConstraintLayout buttonsContainerView,
      @NonNull ShapeableImageView collapseImageView, @NonNull MaterialButton demoButtonView,
      @NonNull MaterialTextView dotsView, @NonNull FrameLayout gameBackgroundView,
      @NonNull MaterialCardView gameCardView,
      @NonNull CustomScrollView gameDescriptionScrollView,
      @NonNull MaterialTextView gameDescriptionTextView,
      @NonNull AppCompatImageView gameDownloadStateDownloadedImageView,
      @NonNull AppCompatImageView gameDownloadStateDownloadingImageView,
      @NonNull FrameLayout gameDownloadStateImageContainerView,
      @NonNull AppCompatImageView gameDownloadStateImageView,
      @NonNull FrameLayout gameFavouriteImageContainerView,
      @NonNull AppCompatImageView gameFavouriteImageView,
      @NonNull ShapeableImageView gameImageView, @NonNull MaterialTextView gameSubtitleTextView,
      @NonNull MaterialTextView gameTitleTextView, @NonNull MaterialTextView installingView,
      @NonNull LinearLayout liveComponentsLeftContainer,
      @NonNull LinearLayout liveComponentsRightContainer,
      @NonNull LinearLayout liveGameCloseOverlayContainer,
      @NonNull MaterialTextView liveGameCloseText, @NonNull MotionLayout motionLayout,
      @NonNull MaterialButton playButtonView, @NonNull MaterialButton playForRealButtonView,
      @NonNull LinearProgressIndicator progressView,
      @NonNull FrameLayout transparentBackgroundView,
      @NonNull MaterialTextView waitingToInstallView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierDots = barrierDots;
    this.buttonsContainerView = buttonsContainerView;
    this.collapseImageView = collapseImageView;
    this.demoButtonView = demoButtonView;
    this.dotsView = dotsView;
    this.gameBackgroundView = gameBackgroundView;
    this.gameCardView = gameCardView;
    this.gameDescriptionScrollView = gameDescriptionScrollView;
    this.gameDescriptionTextView = gameDescriptionTextView;
    this.gameDownloadStateDownloadedImageView = gameDownloadStateDownloadedImageView;
    this.gameDownloadStateDownloadingImageView = gameDownloadStateDownloadingImageView;
    this.gameDownloadStateImageContainerView = gameDownloadStateImageContainerView;
    this.gameDownloadStateImageView = gameDownloadStateImageView;
    this.gameFavouriteImageContainerView = gameFavouriteImageContainerView;
    this.gameFavouriteImageView = gameFavouriteImageView;
    this.gameImageView = gameImageView;
    this.gameSubtitleTextView = gameSubtitleTextView;
    this.gameTitleTextView = gameTitleTextView;
    this.installingView = installingView;
    this.liveComponentsLeftContainer = liveComponentsLeftContainer;
    this.liveComponentsRightContainer = liveComponentsRightContainer;
    this.liveGameCloseOverlayContainer = liveGameCloseOverlayContainer;
    this.liveGameCloseText = liveGameCloseText;
    this.motionLayout = motionLayout;
    this.playButtonView = playButtonView;
    this.playForRealButtonView = playForRealButtonView;
    this.progressView = progressView;
    this.transparentBackgroundView = transparentBackgroundView;
    this.waitingToInstallView = waitingToInstallView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the inflated or bound MotionLayout, the top of the tree that every other field lives
    // in.
    return rootView;
  }

  @NonNull
  public static FragmentPagerGameDetailsWithTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerGameDetailsWithTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachToRoot is false,
    // so the inflater returns the layout's own root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_pager_game_details_with_title_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing, the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPagerGameDetailsWithTitleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id that failed, and
    // the code after the block reads it to build the message.
    missingId: {
      // Optional view: may be absent in some layout variants.
      id = R.id.barrier;
      // No null check follows, so a missing barrier yields a null field rather than an exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.barrier_dots;
      Barrier barrierDots = ViewBindings.findChildViewById(rootView, id);
      // First required view; from here on, any null result ends the search and skips every later
      // lookup.
      if (barrierDots == null) {
        break missingId;
      }

      id = R.id.buttons_container_view;
      ConstraintLayout buttonsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerView == null) {
        break missingId;
      }

      id = R.id.collapse_image_view;
      ShapeableImageView collapseImageView = ViewBindings.findChildViewById(rootView, id);
      if (collapseImageView == null) {
        break missingId;
      }

      id = R.id.demo_button_view;
      MaterialButton demoButtonView = ViewBindings.findChildViewById(rootView, id);
      if (demoButtonView == null) {
        break missingId;
      }

      id = R.id.dots_view;
      MaterialTextView dotsView = ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.game_background_view;
      FrameLayout gameBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (gameBackgroundView == null) {
        break missingId;
      }

      id = R.id.game_card_view;
      MaterialCardView gameCardView = ViewBindings.findChildViewById(rootView, id);
      if (gameCardView == null) {
        break missingId;
      }

      id = R.id.game_description_scroll_view;
      CustomScrollView gameDescriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (gameDescriptionScrollView == null) {
        break missingId;
      }

      id = R.id.game_description_text_view;
      MaterialTextView gameDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.game_download_state_downloaded_image_view;
      AppCompatImageView gameDownloadStateDownloadedImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameDownloadStateDownloadedImageView == null) {
        break missingId;
      }

      id = R.id.game_download_state_downloading_image_view;
      AppCompatImageView gameDownloadStateDownloadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameDownloadStateDownloadingImageView == null) {
        break missingId;
      }

      id = R.id.game_download_state_image_container_view;
      FrameLayout gameDownloadStateImageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (gameDownloadStateImageContainerView == null) {
        break missingId;
      }

      id = R.id.game_download_state_image_view;
      AppCompatImageView gameDownloadStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameDownloadStateImageView == null) {
        break missingId;
      }

      id = R.id.game_favourite_image_container_view;
      FrameLayout gameFavouriteImageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (gameFavouriteImageContainerView == null) {
        break missingId;
      }

      id = R.id.game_favourite_image_view;
      AppCompatImageView gameFavouriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameFavouriteImageView == null) {
        break missingId;
      }

      id = R.id.game_image_view;
      ShapeableImageView gameImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameImageView == null) {
        break missingId;
      }

      id = R.id.game_subtitle_text_view;
      MaterialTextView gameSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.game_title_text_view;
      MaterialTextView gameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTitleTextView == null) {
        break missingId;
      }

      id = R.id.installing_view;
      MaterialTextView installingView = ViewBindings.findChildViewById(rootView, id);
      if (installingView == null) {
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
      MaterialTextView liveGameCloseText = ViewBindings.findChildViewById(rootView, id);
      if (liveGameCloseText == null) {
        break missingId;
      }

      // Casts rather than looks up. A root that is not a MotionLayout throws ClassCastException
      // here, but only if every required view checked above was found, since an earlier missing
      // view breaks out first.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.play_button_view;
      MaterialButton playButtonView = ViewBindings.findChildViewById(rootView, id);
      if (playButtonView == null) {
        break missingId;
      }

      id = R.id.play_for_real_button_view;
      MaterialButton playForRealButtonView = ViewBindings.findChildViewById(rootView, id);
      if (playForRealButtonView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.transparent_background_view;
      FrameLayout transparentBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (transparentBackgroundView == null) {
        break missingId;
      }

      // Last required lookup. The order of these checks decides which id is reported when several
      // are missing; reordering them changes the error message but not the result of a successful
      // bind.
      id = R.id.waiting_to_install_view;
      MaterialTextView waitingToInstallView = ViewBindings.findChildViewById(rootView, id);
      if (waitingToInstallView == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null; barrier may still be null.
      return new FragmentPagerGameDetailsWithTitleItemBinding((MotionLayout) rootView, barrier,
          barrierDots, buttonsContainerView, collapseImageView, demoButtonView, dotsView,
          gameBackgroundView, gameCardView, gameDescriptionScrollView, gameDescriptionTextView,
          gameDownloadStateDownloadedImageView, gameDownloadStateDownloadingImageView,
          gameDownloadStateImageContainerView, gameDownloadStateImageView,
          gameFavouriteImageContainerView, gameFavouriteImageView, gameImageView,
          gameSubtitleTextView, gameTitleTextView, installingView, liveComponentsLeftContainer,
          liveComponentsRightContainer, liveGameCloseOverlayContainer, liveGameCloseText,
          motionLayout, playButtonView, playForRealButtonView, progressView,
          transparentBackgroundView, waitingToInstallView);
    }
    // Turns the numeric id into its full resource name. For example, if dots_view and
    // game_card_view are both missing, dots_view is checked first, so the message ends with a name
    // of the form package:id/dots_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so the missing view can be
    // matched to its entry in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
