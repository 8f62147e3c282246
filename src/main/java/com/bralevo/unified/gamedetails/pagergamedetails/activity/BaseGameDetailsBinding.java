package com.bralevo.unified.gamedetails.pagergamedetails.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.bralevo.unified.view.CustomScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes the views of one game details page; the nullable getters cover containers not every
 * layout provides.
 */
public interface BaseGameDetailsBinding {
   @NotNull
   View getRoot();

   @NotNull
   ShapeableImageView getCollapseImageView();

   @NotNull
   MaterialTextView getDotsView();

   @NotNull
   MaterialButton getDemoButtonView();

   @NotNull
   MaterialCardView getGameCardView();

   @NotNull
   ShapeableImageView getGameImageView();

   @NotNull
   MaterialTextView getInstallingView();

   @NotNull
   FrameLayout getGameBackgroundView();

   @NotNull
   MaterialTextView getGameSubtitleTextView();

   /**
    * Null when the layout has no live components, so callers must check before adding views.
    */
   @Nullable
   LinearLayout getLiveComponentsLeftContainer();

   @Nullable
   LinearLayout getLiveComponentsRightContainer();

   @NotNull
   MaterialButton getPlayForRealButtonView();

   @NotNull
   MaterialButton getPlayButtonView();

   @NotNull
   LinearProgressIndicator getProgressView();

   @NotNull
   MaterialTextView getGameTitleTextView();

   /**
    * Null alongside the close overlay container when the layout has no live-game close overlay.
    */
   @Nullable
   MaterialTextView getLiveGameCloseText();

   @Nullable
   LinearLayout getLiveGameCloseOverlayContainer();

   @NotNull
   AppCompatImageView getGameFavouriteImageView();

   @NotNull
   FrameLayout getGameFavouriteImageContainerView();

   @NotNull
   AppCompatImageView getGameDownloadStateImageView();

   @NotNull
   FrameLayout getGameDownloadStateImageContainerView();

   @NotNull
   AppCompatImageView getGameDownloadStateDownloadedImageView();

   @NotNull
   AppCompatImageView getGameDownloadStateDownloadingImageView();

   @NotNull
   MaterialTextView getWaitingToInstallView();

   @NotNull
   MotionLayout getMotionLayout();

   @NotNull
   MaterialTextView getGameDescriptionTextView();

   @NotNull
   FrameLayout getTransparentBackgroundView();

   @NotNull
   CustomScrollView getGameDescriptionScrollView();
}
