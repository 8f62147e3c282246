/*
 * Gives typed access to every view in the game-details pager item layout, whose root is a
 * MotionLayout. The inflate overloads inflate the layout resource, optionally add it to a parent,
 * and pass the root to bind. bind looks up each child by resource ID and hands the results to the
 * constructor, so a finished instance holds either a found view or, for the one optional barrier,
 * possibly null. If any required view is missing, bind throws instead of returning, and names the
 * first ID it could not find. The constructor itself checks nothing, so bind is the path that
 * guarantees the non-null fields.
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
 * Immutable holder: each field is final and assigned once in the constructor, so a binding always
 * points at the views of the one root it was built from and never follows later changes to the
 * view tree.
 */
public final class FragmentPagerGameDetailsItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot. bind fills it and motionLayout
   * with the same object, so the two fields are interchangeable.
   */
  @NonNull
  public final MotionLayout rootView;

  /**
   * The only field that may be null, because bind does not fail when this ID is absent; callers
   * must check it before use.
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

  /**
   * Project-specific scroll container; bind only requires that a view with this ID exists and is
   * assignable to CustomScrollView.
   */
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
   * Not looked up by ID: bind casts the root view itself, so this is always the same reference as
   * rootView.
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

  /**
   * Stores the references exactly as given, with no null or type checks. Code that builds a
   * binding directly must supply the required views itself, since the non-null guarantees are
   * enforced in bind.
   */
  public FragmentPagerGameDetailsItemBinding(@NonNull MotionLayout rootView,
      @Nullable Barrier barrier, @NonNull Barrier barrierDots,
      @NonNull ConstraintLayout buttonsContainerView,
      @NonNull ShapeableImageView collapseImageView, @NonNull MaterialButton demoButtonView,
      @NonNull MaterialTextView dotsView, @NonNull FrameLayout gameBackgroundView,
      @NonNull MaterialCardView gameCardView, @NonNull CustomScrollView gameDescriptionScrollView,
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
    // Returns the MotionLayout root, which the caller places in the UI, for example as a
    // fragment's content view.
    return rootView;
  }

  @NonNull
  public static FragmentPagerGameDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters from XML are not resolved
    // against any container, so the caller must set suitable parameters when it adds the view
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerGameDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. Inflating with
    // true would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_pager_game_details_item, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly. With a null
    // parent and true this throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to views that are already
    // inside the parent when requested.
    return bind(root);
  }

  @NonNull
  public static FragmentPagerGameDetailsItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a required view is missing, the break leaves
    // this set to that view's ID, and the message is built from it.
    int id;
    // Labeled block used as a single failure exit: every break jumps to the code after the block,
    // and returning from inside it is the only success path.
    missingId: {
      // Optional view, absent in some layout variants
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);

      // Required views are checked in this order, and the first missing one stops the search. With
      // both dots_view and game_card_view absent, only dots_view is reported.
      id = R.id.barrier_dots;
      Barrier barrierDots = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view in the root's tree has this ID, for example in a layout
      // variant that leaves it out.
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

      // The downloaded, downloading and generic download-state images are separate views, each
      // required, and all sit alongside a container view that is also looked up on its own.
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

      // No ID lookup and no null check here: the root itself is reused. If the inflated root is
      // not a MotionLayout, this cast throws ClassCastException rather than the missing-view
      // error.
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

      // Last required lookup; getting past this check means every required view was found.
      id = R.id.waiting_to_install_view;
      MaterialTextView waitingToInstallView = ViewBindings.findChildViewById(rootView, id);
      if (waitingToInstallView == null) {
        break missingId;
      }

      // Only reached when every required lookup succeeded. The root is cast again here, so the
      // rootView and motionLayout arguments are the same object.
      return new FragmentPagerGameDetailsItemBinding((MotionLayout) rootView, barrier, barrierDots,
          buttonsContainerView, collapseImageView, demoButtonView, dotsView, gameBackgroundView,
          gameCardView, gameDescriptionScrollView, gameDescriptionTextView,
          gameDownloadStateDownloadedImageView, gameDownloadStateDownloadingImageView,
          gameDownloadStateImageContainerView, gameDownloadStateImageView,
          gameFavouriteImageContainerView, gameFavouriteImageView, gameImageView,
          gameSubtitleTextView, gameTitleTextView, installingView, liveComponentsLeftContainer,
          liveComponentsRightContainer, liveGameCloseOverlayContainer, liveGameCloseText,
          motionLayout, playButtonView, playForRealButtonView, progressView,
          transparentBackgroundView, waitingToInstallView);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, so the
    // message reads like "Missing required view with ID: <package>:id/dots_view" instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning a partly filled binding, so a layout that lacks a
    // required view is reported where the binding is created and not at some later use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
