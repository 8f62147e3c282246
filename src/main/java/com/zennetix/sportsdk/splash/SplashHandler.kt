package com.zennetix.sportsdk.splash

import android.animation.Animator
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.fadeToGone
import com.zennetix.sportsdk.extensions.isValidColor
import com.zennetix.sportsdk.extensions.visibilityToVisible
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.splash.animated_splash.AnimatedSplashHandler
import com.zennetix.sportsdk.splash.animated_splash.AnimationState
import com.zennetix.sportsdk.utils.BuildInfoClickListener
import com.zennetix.sportsdk.utils.FontsHandler

/**
 * Class that handles the lifecycle of the splash screen based on feature flags
 */
class SplashHandler(val activity: MainWebViewActivity) {
    private val lottieAnimationView by lazy { activity.findViewById<LottieAnimationView>(R.id.lottie_animation)!! }
    private val backgroundView by lazy { activity.findViewById<View>(R.id.splashView) }
    private val text by lazy { activity.findViewById<TextView>(R.id.splash_logoText)!! }
    private val progressBar by lazy { activity.findViewById<ProgressBar>(R.id.splash_progressBar) }
    private val logo by lazy { activity.findViewById<AppCompatImageView>(R.id.splash_logo) }

    private val font: Typeface? by lazy {
        val fontsHandler = FontsHandler(activity)
        if (SDK.isOpap()) fontsHandler.textFont else fontsHandler.titleFont
    }

    private val animatedSplashHandler: AnimatedSplashHandler by lazy {
        // Forced non-null: only reached once config is set, through chooseSplashScreen or
        // changeAnimationStateTo; touching it while config is null throws.
        AnimatedSplashHandler(activity, config!!)
    }

    private val animatorListener by lazy {
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {
                // The animation was canceled by hide() -> just fade out the splash
                fadeSplashToGone(200)
            }

            /**
             * With INFINITE repeat and RESTART mode the animation never ends, so the first repeat
             * is the point where one full cycle has played and may be marked done.
             */
            override fun onAnimationRepeat(animation: Animator) {
                changeAnimationStateTo(AnimationState.ANIMATION_DONE)
            }
        }
    }

    private val buildInfoClickListener by lazy {
        // Built once on first click; a config assigned later is not picked up, and a null config
        // falls back to a default Config.
        BuildInfoClickListener(activity, config ?: Config())
    }

    var config : Config? = null

    init {
        // The build-info click listener is only attached in debug builds; release builds leave the
        // splash layout without a click handler.
        if (SDK.sdkParams.isDebug) {
            activity.binding.splashLayout.setOnClickListener { buildInfoClickListener.onClick(it) }
        }
    }

    /**
     * A method that changes only the visual elements of the static splash screen elements
     */
    private fun customizeStaticSplashForCurrentFlavor() {
        val splashMessage = SDK.customString.logoText

        text.typeface = font
        text.text = splashMessage
        // An empty logo text hides the view, so no empty text line takes up space on the splash.
        if (splashMessage.isEmpty()) text.visibility = View.GONE
    }

    /**
     * A method that will change the status of the animation with our custom state.
     *
     * @param state "State" of the animation that will be checked whether it needs to hide the splash or not
     */
    fun changeAnimationStateTo(state: AnimationState) {
        if (animatedSplashHandler.shouldAnimationBeRemoved(state)) hide()
    }

    /**
     * Method for choosing whether the static or the animated splash screen will be shown.
     */
    fun chooseSplashScreen() {
        if (config?.splashAnimation?.enabled == true) setupAnimatedSplash()
        else setupStaticSplash()
    }


    /**
     * Fades the splash layout out to gone on the UI thread.
     *
     * @param durationInMillis Duration of the fade in millis.
     */
    private fun fadeSplashToGone(durationInMillis: Long) {
        // fadeSplashToGone can be reached from animator callbacks and init hooks on any thread, so
        // the view change is posted to the UI thread.
        activity.runOnUiThread {
            activity.binding.splashLayout.fadeToGone(durationInMillis)
        }
    }

    /**
     * Hide/gone the splash screen based on whether the animation is running in the screen or not.
     */
    fun hide() {
        // A disabled animated splash, or one that already stopped, skips the cancel path so that
        // the fade is not lost when no cancel callback fires.
        if (config?.splashAnimation?.enabled == true && lottieAnimationView.isAnimating) {
            // Still animating -> cancel it; the listener's onAnimationCancel fades the splash out
            lottieAnimationView.cancelAnimation()
            // Listeners are removed only after cancelAnimation(), so onAnimationCancel has already
            // run and faded the splash out; a later hide() finds nothing animating and fades
            // directly.
            lottieAnimationView.removeAllAnimatorListeners()
        } else {
            // Not animating -> fade the splash out directly
            fadeSplashToGone(200)
        }
    }

    /**
     * Called once mojito is initialized.
     * With the animated splash enabled the animation is marked as done, otherwise the splash is hidden.
     */
    fun mojitoIsInitialized() {
        if (config?.splashAnimation?.enabled == true) {
            changeAnimationStateTo(AnimationState.ANIMATION_DONE)
        } else {
            hide()
        }
    }

    private fun setupAnimatedSplash() {
        animatedSplashHandler.chooseAnimation { backgroundColor, animationName ->
            if (animationName == null) {
                // A missing animation falls back to the static splash and marks the animation
                // done, so the splash can still hide once the remaining state allows it.
                Log.e("SplashHandler", "Trying to show animated splash without an animation")
                setupStaticSplash()
                changeAnimationStateTo(AnimationState.ANIMATION_DONE)
            } else {
                // Invalid or missing colours use the app's splash background resource rather than
                // letting parseColor throw.
                val color = if (backgroundColor?.isValidColor() == true) {
                    Color.parseColor(backgroundColor)
                } else {
                    activity.resources.getColor(R.color.SplashBackgroundColor)
                }

                lottieAnimationView.apply {
                    repeatCount = LottieDrawable.INFINITE
                    setBackgroundColor(color)
                    playAnimation()
                    // The animation JSON's hashCode serves as its cache key, so identical JSON
                    // reuses one composition.
                    setAnimationFromJson(animationName, animationName.hashCode().toString())
                    repeatMode = LottieDrawable.RESTART
                    addAnimatorListener(animatorListener)
                }
            }
        }
        // Fetching is started after the callback is registered, so the result always has a
        // receiver.
        animatedSplashHandler.fetchAnimationsFromFirebase()
    }

    private fun setupStaticSplash() {
        customizeStaticSplashForCurrentFlavor()
        visibilityToVisible(listOf(backgroundView, text, progressBar,logo))
    }
}
