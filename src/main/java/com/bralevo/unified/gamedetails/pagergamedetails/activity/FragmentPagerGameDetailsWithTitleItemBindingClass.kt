/*
 * Adapts one layout binding to the BaseGameDetailsBinding contract, so code written against that
 * contract can drive this layout's game-details views without knowing the concrete binding class.
 * Each property is a getter that forwards to the same-named view on the wrapped binding, reading
 * it again on every access rather than caching it. Views such as the motion layout, play buttons,
 * download-state icons, progress bar and description scroll area are therefore the binding's own
 * view objects, and a change made through this adapter is a change to that view.
 */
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
import com.bralevo.unified.databinding.FragmentPagerGameDetailsWithTitleItemBinding
import com.bralevo.unified.view.CustomScrollView

/**
 * The wrapped binding stays public, so callers can still reach views the contract does not
 * declare, and every view returned here lives only as long as that binding.
 */
class FragmentPagerGameDetailsWithTitleItemBindingClass(
    val binding: FragmentPagerGameDetailsWithTitleItemBinding,
) : BaseGameDetailsBinding {
    override val motionLayout: MotionLayout
        get() = binding.motionLayout

    override val collapseImageView: ShapeableImageView
        get() = binding.collapseImageView

    override val playButtonView: MaterialButton
        get() = binding.playButtonView

    override val gameDownloadStateImageContainerView: FrameLayout
        get() = binding.gameDownloadStateImageContainerView

    override val gameDownloadStateImageView: AppCompatImageView
        get() = binding.gameDownloadStateImageView

    override val gameFavouriteImageContainerView: FrameLayout
        get() = binding.gameFavouriteImageContainerView

    override val gameDownloadStateDownloadingImageView: AppCompatImageView
        get() = binding.gameDownloadStateDownloadingImageView

    override val progressView: LinearProgressIndicator
        get() = binding.progressView

    override val gameFavouriteImageView: AppCompatImageView
        get() = binding.gameFavouriteImageView

    override val playForRealButtonView: MaterialButton
        get() = binding.playForRealButtonView

    override val demoButtonView: MaterialButton
        get() = binding.demoButtonView

    override val waitingToInstallView: MaterialTextView
        get() = binding.waitingToInstallView

    override val gameDescriptionScrollView: CustomScrollView
        get() = binding.gameDescriptionScrollView

    override val gameDownloadStateDownloadedImageView: AppCompatImageView
        get() = binding.gameDownloadStateDownloadedImageView

    override val gameTitleTextView: MaterialTextView
        get() = binding.gameTitleTextView

    override val gameBackgroundView: FrameLayout
        get() = binding.gameBackgroundView

    override val gameDescriptionTextView: MaterialTextView
        get() = binding.gameDescriptionTextView

    override val gameSubtitleTextView: MaterialTextView
        get() = binding.gameSubtitleTextView

    override val transparentBackgroundView: FrameLayout
        get() = binding.transparentBackgroundView

    override val gameCardView: MaterialCardView
        get() = binding.gameCardView

    override val installingView: MaterialTextView
        get() = binding.installingView

    override val gameImageView: ShapeableImageView
        get() = binding.gameImageView

    override val dotsView: MaterialTextView
        get() = binding.dotsView

    /**
     * Forwards the binding's top-level view of the inflated layout.
     */
    override val root: View
        get() = binding.root

    /**
     * Only these four live-game properties are nullable, matching the binding's nullable fields,
     * so callers must null-check them because a null means the view is absent from the inflated
     * layout.
     */
    override val liveGameCloseOverlayContainer: LinearLayout?
        get() = binding.liveGameCloseOverlayContainer

    override val liveGameCloseText: MaterialTextView?
        get() = binding.liveGameCloseText

    override val liveComponentsRightContainer: LinearLayout?
        get() = binding.liveComponentsRightContainer

    override val liveComponentsLeftContainer: LinearLayout?
        get() = binding.liveComponentsLeftContainer
}
