/*
 * A loading-screen overlay for a game launch, built from an inflated layout and driven through
 * IGameLoadingScreenView. newInstance stores the flags, game and config, then styles the
 * background, close icon, progress bar, watermark, game name and logo, and finally positions the
 * logo and progress bar vertically. Afterwards callers toggle visibility and push download
 * progress, which fills a determinate bar with a percent announcement; setProgress switches the
 * bar to indeterminate. Showing is refused while the game reports installed and the native screen
 * is not allowed. Attaching wires the click handlers and queues accessibility focus, and detaching
 * removes the handlers.
 */
package com.bralevo.unified.game.loadingscreen.ngm

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.game.GameLoadingScreenListener
import com.bralevo.unified.commons.game.IGameLoadingScreenView
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameLoadingScreenConfig
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.databinding.ViewOneClickWhiteLabelLoadingScreenBinding
import com.bralevo.unified.utils.GameIconLoader
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.performAccessibilityFocus
import kotlinx.coroutines.delay
import kotlin.math.min

class OneClickLoadingScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IGameLoadingScreenView {

    private var listener: GameLoadingScreenListener? = null
    private var isShowWatermark: Boolean = false
    private var isNativeLoadingScreenAllowed: Boolean = true
    /**
     * Queried on each show and style pass; when null, isGameInstalled() treats the game as not
     * installed.
     */
    private var isGameInstalled: (() -> Boolean)? = null
    private var game: LobbyGameInfo? = null
    /**
     * Only newInstance assigns this, and it does so before applyStyle, which reads it directly and
     * through initLogo.
     */
    private lateinit var config: GameLoadingScreenConfig

    /**
     * Passing this as parent puts the layout's views straight into this ConstraintLayout during
     * construction.
     */
    private val binding = ViewOneClickWhiteLabelLoadingScreenBinding.inflate(LayoutInflater.from(context), this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.run {
            // The watermark flag is applied here on attach, so a value set by newInstance after
            // construction still takes effect.
            watermarkImageView.isVisible = isShowWatermark
            debugHideLoadingScreen.setOnClickListener { hide() }
            debugHideLoadingScreen.isVisible = false
            closeLoadingView.setOnClickListener {
                listener?.onCloseClicked()
            }

            // Move accessibility focus to the loading screen once it is resumed
            this@OneClickLoadingScreenView.findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                this@OneClickLoadingScreenView.findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenResumedOnce(
                    lifecycle
                ) {
                    // The 300 ms wait starts when the block runs, before focus is requested.
                    delay(300)
                    performAccessibilityFocus()
                }
            }
        }
    }

    /**
     * The handlers are set again by onAttachedToWindow, so a re-attached view works normally.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.run {
            debugHideLoadingScreen.setOnClickListener(null)
            closeLoadingView.setOnClickListener(null)
        }
    }

    /**
     * If a game is installed and native loading screen is not allowed, don't show it
     */
    override fun show() {
        // This calls hide() rather than returning, so a screen that is already visible is also
        // hidden. The lambda is queried on every call, so its current answer counts.
        if (isGameInstalled() && !isNativeLoadingScreenAllowed) {
            hide()
        } else {
            isVisible = true
        }
    }

    /**
     * The animated flag is ignored. Like the other hide overload, this sets the view to GONE
     * through the androidx isVisible extension.
     */
    override fun hide(animated: Boolean) {
        isVisible = false
    }

    override fun hide() {
        isVisible = false
    }

    /**
     * This reads the androidx extension property, which is true only when visibility is VISIBLE.
     */
    override fun isVisible(): Boolean {
        return isVisible
    }

    /**
     * The bar jumps to the value without animation. The state description carries the number, so
     * progress 42 passes "42" into the formatted accessibility text.
     */
    override fun setGameDownloadProgress(progress: Int) {
        binding.run {
            linearProgressIndicator.setProgressCompat(progress, false)
            progressTextView.text = I18N.get("GAME_DOWNLOAD_LAUNCH_SCREEN_PREPARING_GAME")
            ViewCompat.setStateDescription(
                this@OneClickLoadingScreenView,
                I18N.getFormatted("ACCESSIBILITY_GAME_DOWNLOAD_PROGRESS_PERCENT", progress.toString())
            )
        }
    }

    /**
     * Routing through show() applies the installed/native rule to setVisible(true) as well.
     */
    override fun setVisible(visible: Boolean) {
        if (visible) show() else hide()
    }

    /**
     * This and the other empty overrides below accept interface calls and ignore them. The name
     * and logo come only from the game and style given to newInstance.
     */
    override fun setGame(gameId: String) {}

    /**
     * Nothing in this class makes the close button visible again.
     */
    override fun hideCloseButton() {
        binding.closeLoadingView.isVisible = false
    }

    override fun setProgressVisibility(visible: Boolean) {}

    override fun setGameName(charSequence: CharSequence) {}

    override fun setGameLicenseIcon(licenseIconResId: Int) {}

    override fun setGameLaunchProgress(progress: Int) {}

    override fun setScaleFactor(factor: Float) {}

    override fun setIndeterminate(isIndeterminate: Boolean) {}

    override fun setLicenseText(text: String) {}

    /**
     * The integer resource is read again, so a value that differs between configurations takes
     * effect after rotation or resizing.
     */
    override fun onConfigurationChangedPublic(newConfig: Configuration) {
        applyVerticalBias()
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun setGameLoadingScreenListener(listener: GameLoadingScreenListener?) {
        this.listener = listener
    }

    /**
     * The progress argument is ignored. The bar becomes indeterminate, and the state description
     * is cleared so the last percent is no longer announced.
     */
    override fun setProgress(progress: Int) {
        binding.linearProgressIndicator.isIndeterminate = true
        binding.progressTextView.text = I18N.get("GAME_DOWNLOAD_LAUNCH_SCREEN_GETTING_READY")
        ViewCompat.setStateDescription(this, null)
    }

    private fun applyVerticalBias() {
        // The resource holds a percentage that is converted before division, so 40 becomes 0.4f.
        val verticalBias =
            resources.getInteger(R.integer.game_loading_screen_vertical_bias).toFloat() / 100F
        binding.logoImageView.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                this.verticalBias = verticalBias
                // Assigning layoutParams back requests a new layout, which applies the changed
                // bias.
                layoutParams = this
            }
        }
        binding.linearProgressIndicator.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                this.verticalBias = verticalBias
                layoutParams = this
            }
        }
    }

    /**
     * Each part is looked up by key, and a missing key leaves that part of the layout as inflated.
     */
    private fun applyStyle(style: Style) {
        style.getStyleByKey("view:background")?.let {
            applyBasicStyle(it)
        }
        style.getStyleByKey("imageview:close_icon")?.let {
            binding.closeLoadingView.run {
                applyStyle(it)
                contentDescription = I18N.get(it.contentDescription)
            }
        }
        style.getStyleByKey("textview:progress_text")?.let {
            binding.progressTextView.applyStyle(it)
        }
        style.getStyleByKey("progress:game_download_launch")?.let {
            setStyleProgress(it)
        }
        style.getStyleByKey("imageview:watermark")?.let {
            binding.watermarkImageView.applyStyle(it)
        }
        // The game name is shown only when the config enables it and the game has a non-null
        // title.
        if (config.isShowGameName) {
            game?.title?.let { gameName ->
                binding.gameTextView.run {
                    applyStyle(style.getStyleByKey("textview:game_name_text"))
                    text = gameName
                    isVisible = true
                }
            }
        }
        contentDescription = style.contentDescription
        // This applies the same rule as show() while styling, so the screen starts hidden when it
        // would not be allowed to show.
        if (isGameInstalled() && !isNativeLoadingScreenAllowed) {
            isVisible = false
        }
        // The logo comes last; its size and content depend on config.logoType and the game.
        initLogo(style)
    }

    private fun setStyleProgress(style: Style) {
        // The corner radius is converted from dp and shared by the track and the background shape.
        val cornerRadius = AndroidUtils.dpToPixels(context, style.cornerRadius)
        // Missing colors fall back to black for the inactive track and white for the indicator.
        // Color.parseColor throws on an unparsable string.
        val inActiveColor = style.progressInactiveColor?.let(Color::parseColor) ?: Color.BLACK
        val activeColor = style.progressActiveColor?.let(Color::parseColor) ?: Color.WHITE
        binding.linearProgressIndicator.apply {
            // The track thickness is the styled height minus the vertical padding, with absent
            // values counted as 0. For example, height 12 with padding 2 and 2 gives an 8 dp
            // track.
            val height = ((style.height ?: 0) - (style.paddingTop
                ?: 0) - (style.paddingBottom ?: 0))
            trackThickness = AndroidUtils.dpToPixels(context, height)
            trackCornerRadius = cornerRadius
            trackColor = inActiveColor

            val round = ShapeAppearanceModel.Builder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius.toFloat())
                .build()

            // The background uses the inactive color and the same corners, so the padded area
            // around the track matches it.
            val backGroundDrawable = MaterialShapeDrawable(round).apply {
                fillColor = ColorStateList.valueOf(inActiveColor)
            }
            background = backGroundDrawable
            setIndicatorColor(activeColor)
            setPadding(
                AndroidUtils.dpToPixels(context, style.paddingStart),
                AndroidUtils.dpToPixels(context, style.paddingTop),
                AndroidUtils.dpToPixels(context, style.paddingEnd),
                AndroidUtils.dpToPixels(context, style.paddingBottom)
            )
        }
    }

    private fun initLogo(style: Style) {
        val imageStyle = style.getStyleByKey("imageview:game_icon")

        // A GAME logo needs both a game and an icon style. A GAME type missing either one fails
        // the CASINO check too and ends with the logo hidden.
        if (config.logoType == GameLoadingScreenConfig.LogoType.GAME && game != null && imageStyle != null) {
            val state = resources.displayMetrics

            // The shorter screen side is divided by 4 on tablets and by 3 otherwise, using integer
            // division. A 1080x2340 phone gets 360 px.
            val logoSize =
                min(state.widthPixels, state.heightPixels) / if (AndroidUtils.isTablet(context)) 4 else 3

            binding.logoImageView.layoutParams = binding.logoImageView.layoutParams.apply {
                width = logoSize
                height = logoSize
            }

            with(GameIconLoader) {
                binding.logoImageView.loadGameIcon(
                    gameInfo = game!!,
                    withBackground = style.gameIconWithBackground,
                    withGameName = style.gameIconWithName,
                    cornerRadius = imageStyle.cornerRadius
                )
            }
        } else if (config.logoType == GameLoadingScreenConfig.LogoType.CASINO) {
            // When the logo style key is missing, the logo keeps its inflated appearance.
            style.getStyleByKey("imageview:logo")?.let {
                binding.logoImageView.applyStyle(it)
            }
        } else {
            binding.logoImageView.isVisible = false
        }
    }

    private fun isGameInstalled(): Boolean {
        return isGameInstalled?.invoke() ?: false
    }

    companion object {
        fun newInstance(
            context: Context,
            config: GameLoadingScreenConfig,
            style: Style?,
            isShowWatermark: Boolean,
            game: LobbyGameInfo?,
            isNativeLoadingScreenAllowed: Boolean,
            isGameInstalled: () -> Boolean
        ): OneClickLoadingScreenView {
            // The fields are assigned before styling because applyStyle reads config, the flags
            // and the game. A null style skips styling entirely, and the vertical bias is applied
            // in both cases.
            return OneClickLoadingScreenView(context).apply {
                this.isShowWatermark = isShowWatermark
                this.isNativeLoadingScreenAllowed = isNativeLoadingScreenAllowed
                this.isGameInstalled = isGameInstalled
                this.game = game
                this.config = config
                style?.let { applyStyle(style) }
                applyVerticalBias()
            }
        }
    }
}
