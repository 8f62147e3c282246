/*
 * A full-screen loading view that styles itself from a `Style` tree (background, logo, watermark,
 * progress ring) and is shown or hidden by callers through `IGameLoadingScreenView`. `newInstance`
 * inflates it, sets the two flags and then either styles it or hides it. `onFinishInflate` binds
 * the child views and sets orientation margins, so it must run before any styling or scaling
 * touches those views. A configuration change re-applies the stored style and the margins. Several
 * interface callbacks are deliberately empty here.
 */
package com.bralevo.unified.game.loadingscreen.ngm

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.game.GameLoadingScreenListener
import com.bralevo.unified.commons.game.IGameLoadingScreenView
import com.bralevo.unified.utils.CenterCropDrawable
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.setBgImage
import com.bralevo.unified.view.ProgressView

class WhiteLabelLoadingScreenView : ConstraintLayout, IGameLoadingScreenView {

    companion object {
        const val TAG: String = "WhiteLabelLoadingScreenView"

        const val STYLE_LOGO: String = "imageview:logo"

        /**
         * The cast requires the layout's root element to be this class. `attachToRoot` is false,
         * so `container` only supplies layout params. The flags are assigned before `applyStyle`
         * because `applyStyle` reads `isNativeLoadingScreenAllowed`. With a null style nothing is
         * styled, and the view is hidden only when the native screen is not allowed.
         */
        fun newInstance(
            context: Context,
            container: ViewGroup,
            style: Style?,
            showWatermark: Boolean,
            isNativeLoadingScreenAllowed: Boolean
        ): WhiteLabelLoadingScreenView =
            (LayoutInflater.from(context).inflate(
                R.layout.loading_screen_layout_white_label,
                container,
                false
            ) as WhiteLabelLoadingScreenView).apply {
                // `onAttachedToWindow` reads this later, once the caller adds the view to a
                // window, and hides the watermark then.
                this.isShowWatermark = showWatermark
                this.isNativeLoadingScreenAllowed = isNativeLoadingScreenAllowed

                style?.let {
                    this.applyStyle(it)
                } ?: run {
                    if (!this.isNativeLoadingScreenAllowed)
                        this.hide()
                }
            }
    }

    lateinit var banner: ImageView
    /**
     * Kept so `onConfigurationChangedPublic` can re-run `applyStyle` with the same tree.
     */
    private var style: Style? = null
    private var backgroundStyle: Style? = null
    private lateinit var progressView: ProgressView
    private lateinit var centeredView: View
    private lateinit var watermarkView: ImageView
    private var isNativeLoadingScreenAllowed: Boolean = true
    private var isShowWatermark: Boolean = true
    private var scaleFactor: Float = 1.0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Side length is the dimension times the scale, truncated by `toInt`. For example, 80 px at
     * scale 1.5 gives 120, and at 0.33 gives 26. `progressView` must already be bound by
     * `onFinishInflate`.
     */
    override fun setScaleFactor(scale: Float) {
        scaleFactor = scale

        val layoutParams = progressView.layoutParams
        val size = (resources.getDimensionPixelOffset(R.dimen.loading_screen_white_label_progress_size) * scaleFactor).toInt()
        layoutParams.height = size
        layoutParams.width = size
        progressView.layoutParams = layoutParams
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // These `lateinit` views are bound here. `applyStyle`, `applyOrientation` and
        // `setScaleFactor` all fail if called before inflation finishes.
        progressView = findViewById(R.id.gameLoadingProgressView)
        centeredView = findViewById(R.id.centered_view)

        progressView.setCircleBackgroundColor(android.graphics.Color.BLACK)

        banner = findViewById(R.id.bannerImageView)

        watermarkView = findViewById(R.id.iv_footer_brand)
        val configuration = resources.configuration
        // Sets the initial top margins from the orientation current at inflation time.
        applyOrientation(configuration)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isShowWatermark) {
            hideWatermark()
        }
    }

    /**
     * Style keys are looked up by fixed strings. A missing logo or watermark style leaves that
     * view as the layout defined it.
     */
    private fun applyStyle(style: Style) {
        this.style = style

        val backgroundStyle = style.getStyleByKey("view:background")
        this.backgroundStyle = backgroundStyle

        if (backgroundStyle != null) {
            // The existing background is cleared first, so a restyle after rotation does not keep
            // the previous image. A landscape image wins only in landscape. For example, landscape
            // with only a portrait image falls through to the portrait image. With neither image,
            // the basic style is applied instead.
            setBackground(null)
            if (AndroidUtils.isLandscape(context) && backgroundStyle.backgroundImageLandscape != null) {
                setBgImage(backgroundStyle.backgroundImageLandscape, null, null, false)
            } else if (backgroundStyle.backgroundImagePortrait != null) {
                setBgImage(backgroundStyle.backgroundImagePortrait, null, null, false)
            } else {
                applyBasicStyle(backgroundStyle)
            }
        } else {
            // Without a background style, the bundled splash drawable is wrapped in
            // `CenterCropDrawable` and used as the background.
            val backgroundImage: Drawable = resources.getDrawable(
                R.drawable.splash_screen_root_background,
                null
            )
            val centeredBgImage = CenterCropDrawable(backgroundImage)
            background = centeredBgImage
        }

        val logoStyle = style.getStyleByKey(STYLE_LOGO)
        if (logoStyle != null) {
            banner.applyStyle(logoStyle)
        }

        val waterMarkStyle = style.getStyleByKey("imageview:watermark")
        if (waterMarkStyle != null) {
            watermarkView.applyStyle(waterMarkStyle)
        }

        val progressOutterStyle = style.getStyleByKey("progress:progress_")
        // Passed without a null check, so an absent progress style reaches
        // `ProgressView.applyStyle` as null.
        progressView.applyStyle(progressOutterStyle)
        // Also runs on every configuration change, so a disallowed screen stays hidden after
        // rotation.
        if (!isNativeLoadingScreenAllowed)
            hide()
    }

    fun applyOrientation(configuration: Configuration) {

        // Progress view and centered view get the same top margin: the 48dp-height dimension in
        // landscape, the 105dp-height one otherwise. The casts rely on the children's params being
        // `MarginLayoutParams`, and `requestLayout` makes the new margins take effect.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (progressView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                AndroidUtils.getResourceDimensionById(context, com.bralevo.unified.commons.R.dimen.phone_48dp_h),
                0,
                0
            )
            progressView.requestLayout()

            (centeredView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                AndroidUtils.getResourceDimensionById(context, com.bralevo.unified.commons.R.dimen.phone_48dp_h),
                0,
                0
            )
            centeredView.requestLayout()
        } else {
            (progressView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                AndroidUtils.getResourceDimensionById(context, com.bralevo.unified.commons.R.dimen.phone_105dp_h),
                0,
                0
            )
            progressView.requestLayout()

            (centeredView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                AndroidUtils.getResourceDimensionById(context, com.bralevo.unified.commons.R.dimen.phone_105dp_h),
                0,
                0
            )
            centeredView.requestLayout()
        }
    }

    /**
     * The style runs first so the background image follows the new orientation. Note that
     * `applyStyle` checks landscape from `context`, while the margins use `newConfig`.
     */
    override fun onConfigurationChangedPublic(newConfig: Configuration) {
        style?.let { applyStyle(it) }
        applyOrientation(newConfig)
    }

    /**
     * When the native screen is not allowed, `show` does nothing, whereas `hide` always works.
     */
    override fun show() {
        if (!isNativeLoadingScreenAllowed)
            return
        Logger.d(TAG, "show")
        visibility = View.VISIBLE
    }


    override fun hide() {
        Logger.d(TAG, "hide")
        visibility = View.GONE
    }

    /**
     * Fades alpha from 1 to 0 over 300 ms with accelerating speed. Visibility is set to `GONE`
     * right after starting, and unlike `hide()` nothing is logged.
     */
    override fun hide(animate: Boolean) {
        if (animate) {
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.interpolator = AccelerateInterpolator()
            animation.startOffset = 0
            animation.duration = 300
            this.animation = animation
            animation.start()
        }
        visibility = View.GONE
    }

    fun hideWatermark() {
        watermarkView.visibility = View.GONE
    }

    /**
     * Only `VISIBLE` counts, so `INVISIBLE` and `GONE` both report false.
     */
    override fun isVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    /**
     * Delegates to `show` and `hide`, so `setVisible(true)` is also ignored when the native screen
     * is not allowed.
     */
    override fun setVisible(visible: Boolean) {
        if (visible) {
            this.show()
        } else {
            this.hide()
        }
    }

    /**
     * No-op in this view, like the other empty overrides below.
     */
    override fun setGame(gameId: String) {}
    /**
     * Only the progress ring is toggled, and `GONE` also frees its layout space.
     */
    override fun setProgressVisibility(visible: Boolean) {
        progressView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setGameLaunchProgress(progress: Int) {}
    /**
     * Forwarded directly to `ProgressView`, as is `setProgress` below.
     */
    override fun setIndeterminate(indeterminate: Boolean) {
        progressView.isIndeterminate = indeterminate
    }

    override fun setProgress(progress: Int) {
        progressView.progress = progress
    }

    override fun setGameDownloadProgress(progress: Int) {}
    override fun setLicenseText(textLicence: String) {}
    override fun setGameLicenseIcon(resIconId: Int) {}
    override fun onResume() {}
    override fun onPause() {}
    override fun setGameName(gameName: CharSequence) {}
    override fun hideCloseButton() {}
    override fun setGameLoadingScreenListener(gameLoadingScreenListener: GameLoadingScreenListener?) {}
}
