package com.bralevo.unified.gamedetails.pagergamedetails.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.bralevo.unified.view.CustomScrollView

/**
 * Exposes the views of one game details page; the nullable getters cover containers not every
 * layout provides.
 */
interface BaseGameDetailsBinding {
    val root: View

    val collapseImageView: ShapeableImageView

    val dotsView: MaterialTextView

    val demoButtonView: MaterialButton

    val gameCardView: MaterialCardView

    val gameImageView: ShapeableImageView

    val installingView: MaterialTextView

    val gameBackgroundView: FrameLayout

    val gameSubtitleTextView: MaterialTextView

    /**
    * Null when the layout has no live components, so callers must check before adding views.
    */
    val liveComponentsLeftContainer: LinearLayout?

    val liveComponentsRightContainer: LinearLayout?

    val playForRealButtonView: MaterialButton

    val playButtonView: MaterialButton

    val progressView: LinearProgressIndicator

    val gameTitleTextView: MaterialTextView

    /**
    * Null alongside the close overlay container when the layout has no live-game close overlay.
    */
    val liveGameCloseText: MaterialTextView?

    val liveGameCloseOverlayContainer: LinearLayout?

    val gameFavouriteImageView: AppCompatImageView

    val gameFavouriteImageContainerView: FrameLayout

    val gameDownloadStateImageView: AppCompatImageView

    val gameDownloadStateImageContainerView: FrameLayout

    val gameDownloadStateDownloadedImageView: AppCompatImageView

    val gameDownloadStateDownloadingImageView: AppCompatImageView

    val waitingToInstallView: MaterialTextView

    val motionLayout: MotionLayout

    val gameDescriptionTextView: MaterialTextView

    val transparentBackgroundView: FrameLayout

    val gameDescriptionScrollView: CustomScrollView
}
