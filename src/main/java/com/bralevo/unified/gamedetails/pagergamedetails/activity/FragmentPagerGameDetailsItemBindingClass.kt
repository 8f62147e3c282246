/*
 * Wraps the generated view binding for the pager game-details item layout and exposes it through
 * the BaseGameDetailsBinding interface. Code that works with that interface can then drive this
 * layout's views without knowing the concrete binding class. Each property is a getter that
 * forwards to the matching binding field on every access, so nothing is cached here. The views
 * returned are owned by the wrapped binding, and they last only as long as it does.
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
import com.bralevo.unified.databinding.FragmentPagerGameDetailsItemBinding
import com.bralevo.unified.view.CustomScrollView

/**
 * The wrapped binding must already be inflated, because every getter reads it directly.
 */
class FragmentPagerGameDetailsItemBindingClass(private val binding: FragmentPagerGameDetailsItemBinding): BaseGameDetailsBinding {

    /**
     * Returns the binding's root, the top view of the inflated layout.
     */
    override val root: View
        get() = binding.root
    /**
     * The progress bar, motion layout and play, real-money and demo buttons below come straight
     * from the binding, with the same types that the interface declares.
     */
    override val progressView: LinearProgressIndicator get() = binding.progressView
    override val motionLayout: MotionLayout get() = binding.motionLayout
    override val playButtonView: MaterialButton get() = binding.playButtonView
    override val playForRealButtonView: MaterialButton get() = binding.playForRealButtonView
    override val demoButtonView: MaterialButton get() = binding.demoButtonView
    override val installingView: MaterialTextView get() = binding.installingView
    override val waitingToInstallView: MaterialTextView get() = binding.waitingToInstallView
    override val transparentBackgroundView: FrameLayout get() = binding.transparentBackgroundView
    override val gameCardView: MaterialCardView get() = binding.gameCardView
    override val gameBackgroundView: FrameLayout get() = binding.gameBackgroundView
    override val gameFavouriteImageContainerView: FrameLayout get() = binding.gameFavouriteImageContainerView
    override val gameDownloadStateImageView: AppCompatImageView get() = binding.gameDownloadStateImageView
    override val gameImageView: ShapeableImageView get() = binding.gameImageView
    override val gameTitleTextView: MaterialTextView get() = binding.gameTitleTextView
    override val gameSubtitleTextView: MaterialTextView get() = binding.gameSubtitleTextView
    override val collapseImageView: ShapeableImageView get() = binding.collapseImageView
    override val dotsView: MaterialTextView get() = binding.dotsView
    override val gameDownloadStateImageContainerView: FrameLayout get() = binding.gameDownloadStateImageContainerView
    override val gameDownloadStateDownloadingImageView: AppCompatImageView get() = binding.gameDownloadStateDownloadingImageView
    override val gameDownloadStateDownloadedImageView: AppCompatImageView get() = binding.gameDownloadStateDownloadedImageView
    /**
     * This is the app's CustomScrollView type, not a plain ScrollView, because that is the type
     * the interface declares.
     */
    override val gameDescriptionScrollView: CustomScrollView get() = binding.gameDescriptionScrollView
    override val gameDescriptionTextView: MaterialTextView get() = binding.gameDescriptionTextView
    override val gameFavouriteImageView: AppCompatImageView get() = binding.gameFavouriteImageView
    /**
     * These four live-game views are nullable, because the binding itself types them as nullable.
     * Callers must handle null when this layout does not contain them.
     */
    override val liveComponentsLeftContainer: LinearLayout? get() = binding.liveComponentsLeftContainer
    override val liveComponentsRightContainer: LinearLayout? get() = binding.liveComponentsRightContainer
    override val liveGameCloseOverlayContainer: LinearLayout? get() = binding.liveGameCloseOverlayContainer
    /**
     * Like the other three live-game properties above, this one returns null whenever the
     * binding's field is null.
     */
    override val liveGameCloseText: MaterialTextView? get() = binding.liveGameCloseText
}
