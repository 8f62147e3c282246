/*
 * Implements a loading screen that inflates a fixed layout into itself and shows one of three
 * indicators: the plain progress view, an animation loaded into an image view through Glide, or a
 * full-screen Lottie drawable. It can also show a logo, either as a static image or as a Lottie
 * animation. The constructor reads XML attributes into the flags, then inflate() binds the child
 * views and applies those flags, so later changes to the public flags take effect only on the next
 * inflate() or update(). When the logo animation runs with showLoaderAfterLogoLottieAnimation set,
 * every indicator stays hidden until the animator listener marks the logo finished and calls
 * showProgress() again.
 */
package com.bralevo.unified.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyBasicStyle
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
open class LoadingView : GradientBackgroundLayout {
    private var useCustomOnThisTime: Boolean = true
    var withLogo = false
    var useLogoLottieAnimation = false
    /**
     * Set only by the logo animator listener and never reset by update(), so a rebuilt view jumps
     * the logo to its last frame instead of replaying it.
     */
    private var logoLottieAnimationFinished = false
    var showLoaderAfterLogoLottieAnimation = false
    private var withBackground = true

    private lateinit var textView: TextView
    lateinit var progressView: ProgressView
    private var isIndeterminate = false
    var sizeLogo: Float = 0f
    private lateinit var logoImageView: ImageView
    /**
     * A value of 0 means no customLoader attribute was given, and setGifToProgress() then falls
     * back to baseCustomAnimation.
     */
    private var pathCustomLoaderAnimation = 0
    private lateinit var logoLottieAnimation: LottieAnimationView
    private lateinit var progressViewAnimation: ImageView
    private lateinit var fullScreenLottieAnimation: LottieAnimationView
    private val baseCustomAnimation = R.raw.download_animation
    var useFullScreenLottieAnimation = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyleAttr, 0).apply {
            withLogo = getBoolean(R.styleable.LoadingView_withLogo, false)
            useLogoLottieAnimation = getBoolean(R.styleable.LoadingView_useLogoLottieAnimation, false)
            showLoaderAfterLogoLottieAnimation = getBoolean(R.styleable.LoadingView_showLoaderAfterLogoLottieAnimation, false)
            withBackground = getBoolean(R.styleable.LoadingView_withBackground, true)
            isIndeterminate = getBoolean(R.styleable.LoadingView_isIndeterminate, false)
            pathCustomLoaderAnimation = getResourceId(R.styleable.LoadingView_customLoader, 0)
            useCustomOnThisTime = getBoolean(R.styleable.LoadingView_useCustomAnimation, true)
            useFullScreenLottieAnimation = getBoolean(R.styleable.LoadingView_useLottieAnimation, false)
            // Despite its name, this value becomes the width and height of progressView in
            // inflate().
            sizeLogo = getDimension(R.styleable.LoadingView_sizeProgressInLoadingView, context.resources.getDimension(R.dimen.loading_view_size))
            contentDescription = context.getString(R.string.loader_description)
            recycle()
        }
        inflate()
    }

    fun inflate() {
        // The layout is attached to this view, so calling inflate() again without removeAllViews()
        // would add a second set of children; update() removes the old ones first.
        LayoutInflater.from(context).inflate(R.layout.loading_view, this).apply {
            progressView = findViewById(R.id.progress_view)
            textView = findViewById(R.id.loading_view_text)
            logoImageView = findViewById(R.id.loading_screen_logo)
            logoLottieAnimation = findViewById(R.id.loading_screen_logo_lottie)
            progressViewAnimation = findViewById(R.id.progress_view_giff)
            fullScreenLottieAnimation = findViewById(R.id.lottie)
        }
        // setImageToLogo() runs before showProgress() because the progress choice reads
        // logoLottieAnimationFinished, which the logo setup may already have set.
        setImageToLogo()
        showProgress()
        showLogo(withLogo)
        if(!withBackground){
            background = null
        }
        progressView.isIndeterminate = isIndeterminate
        // The pixel size is truncated, so 48.7 becomes 48.
        progressView.layoutParams.width = sizeLogo.toInt()
        progressView.layoutParams.height = sizeLogo.toInt()
        fullScreenLottieAnimation.layoutParams.width = AndroidUtils.screenWidth
        fullScreenLottieAnimation.layoutParams.height = AndroidUtils.screenHeight
    }

    private fun showProgress() {
        when {
            // For example, with both logo-animation flags true and the logo not yet finished, all
            // indicators are hidden; once the listener sets the finished flag, one of the later
            // branches is chosen.
            useLogoLottieAnimation && showLoaderAfterLogoLottieAnimation && !logoLottieAnimationFinished -> hideProgress()
            // The animated loader is used only when the giffLogo resource flag and the
            // useCustomAnimation attribute are both true.
            context.resources.getBoolean(R.bool.giffLogo) && useCustomOnThisTime -> setGifToProgress()
            else -> showDefaultProgress()
        }
    }

    fun applyBasicStyle(configStyle: Style? = null, middleLayer: MiddleLayer) {
        when {
            // An explicit style takes precedence; otherwise the "view:loading" style is applied
            // only after the casino config is initialized, and if neither holds nothing is
            // applied.
            configStyle != null -> applyBasicStyle(configStyle)
            middleLayer.repository.isCasinoConfigInitialized -> {
                applyBasicStyle(middleLayer.lobbyRepository.commonStyles.getConfigStyle("view:loading"))
            }
        }
    }

    private fun hideProgress() {
        progressView.visibility = View.INVISIBLE
        fullScreenLottieAnimation.visibility = View.GONE
        progressViewAnimation.visibility = View.GONE
    }

    fun setGifToProgress() {
        progressView.visibility = View.INVISIBLE
        when {
            // The selected raw resource id becomes the receiver of apply and is used only by the
            // Glide branch; the full-screen branch loads R.raw.lottie instead.
            pathCustomLoaderAnimation != 0 -> pathCustomLoaderAnimation
            else -> baseCustomAnimation
        }.apply {
            if (useFullScreenLottieAnimation) {
                fullScreenLottieAnimation.visibility = View.VISIBLE
                fullScreenLottieAnimation.setImageDrawable(createLottieDrawable(R.raw.lottie))
            } else {
                progressViewAnimation.visibility = View.VISIBLE
                Glide.with(context)
                    .load(this).centerInside()
                    .into(progressViewAnimation)
            }
        }
    }

    fun createLottieDrawable(lottie: Int): LottieDrawable {
        // The drawable is returned empty and receives its composition only when the load listener
        // runs, which then starts playback; if loading fails, the stack trace is printed and the
        // drawable stays blank.
        val drawable = LottieDrawable()
        drawable.enableMergePathsForKitKatAndAbove()
        LottieCompositionFactory.fromRawRes(context, lottie)
            .addListener { composition -> // set and start animation
                drawable.composition = composition
                drawable.playAnimation()
            }
            .addFailureListener { exception: Throwable ->
                // report the error
                exception.message
                exception.printStackTrace()
            }
        return drawable
    }

    fun setImageToLogo() {
        if (useLogoLottieAnimation) {
            // Clearing old listeners first keeps repeated calls through update() from stacking
            // several listeners on the same view.
            logoLottieAnimation.removeAllAnimatorListeners()
            if (logoLottieAnimationFinished) {
                logoLottieAnimation.setAnimation(R.raw.lottie_logo)
                // A finished logo is shown on its last frame without being played again.
                logoLottieAnimation.frame = logoLottieAnimation.maxFrame.toInt()
            } else {
                logoLottieAnimation.setAnimation(R.raw.lottie_logo)
                logoLottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        logoLottieAnimationFinished = false
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        logoLottieAnimationFinished = true
                        showProgress()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // A cancellation counts as finished, so the loader still appears when
                        // showLogo(false) stops the logo early.
                        logoLottieAnimationFinished = true
                        showProgress()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        //no operations
                    }
                })
                logoLottieAnimation.playAnimation()
            }
        } else if (context.resources.getBoolean(com.bralevo.middle.R.bool.updateLogoFromInstaller)) {
            (context.applicationContext as? LobbyApplication)
                ?.middleLayer?.repository?.installerConfig?.data?.lobbyLogoURL?.let {
                    // If any link in the safe-call chain is null, the layout's own logo drawable
                    // is kept; otherwise the old image is cleared before the URL is applied as a
                    // style.
                    logoImageView.setImageDrawable(null)
                    logoImageView.applyStyle(Style().apply { stringURL = it })
                }
        } else {
            logoImageView.setImageResource(R.drawable.splash_loading_screen_logo)
        }
    }

    fun showDefaultProgress() {
        fullScreenLottieAnimation.visibility = View.GONE
        progressViewAnimation.visibility = View.GONE
        progressView.visibility = View.VISIBLE
    }

    fun hideText() {
        textView.visibility = View.GONE
    }

    fun setText(text: String?) {
        textView.visibility = View.VISIBLE
        textView.text = text
    }

    fun showLogo(show: Boolean) {
        // When shown, only one of the two logo views is visible; when hidden, both are gone and
        // the animation is cancelled, which makes the listener mark the logo as finished and
        // re-run showProgress().
        logoLottieAnimation.visibility = if (show && useLogoLottieAnimation) VISIBLE else GONE
        logoImageView.visibility = if (show && !useLogoLottieAnimation) VISIBLE else GONE
        when {
            show -> { }
            else -> logoLottieAnimation.cancelAnimation()
        }
    }

    fun update(keepText: Boolean = false) {
        // Without keepText, indeterminate mode is forced to false rather than restored from the
        // XML attribute, and the text is hidden and emptied.
        val isIndeterminate = if (keepText) progressView.isIndeterminate else false
        val visibility = if (keepText) textView.visibility else View.GONE
        val text = if (keepText) textView.text else ""
        // The old listener is detached before the views are dropped, so it cannot later change
        // logoLottieAnimationFinished or call showProgress() on the new children.
        logoLottieAnimation.removeAllAnimatorListeners()
        removeAllViews()
        inflate()
        // This overrides the value inflate() just applied from the field; the local variable
        // shadows the field of the same name.
        progressView.isIndeterminate = isIndeterminate
        textView.visibility = visibility
        textView.text = text
    }
}
