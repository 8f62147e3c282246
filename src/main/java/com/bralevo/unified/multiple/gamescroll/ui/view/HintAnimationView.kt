/*
 * Shows a radial-gradient glow at the left or right screen edge when the neighbouring game on that
 * side has loaded. The host calls onScrollEvent, onPreloadingDirectionChanged and onGameLoaded.
 * validateAnimationJob uses the three centre containers to decide whether to start or cancel the
 * glow. playAnimation runs one coroutine that fades the edge in and out, then repeats after 30 s
 * and every 60 s after that. Each fade-in first waits until the visible game, tracked in
 * visibleGameId, is not busy.
 */
package com.bralevo.unified.multiple.gamescroll.ui.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.model.gamescroll.GameScrollHintAnimation
import com.bralevo.unified.html.R
import com.bralevo.unified.html.game.GameScrollContainerInterface
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.multiple.gamescroll.detector.scroll.ScrollDirection

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Edge light hint animations shown inside the game scroll.
 */
internal class HintAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val INITIAL_ANIMATION_REPEAT_DELAY = 30_000L
        private const val LOOP_ANIMATION_REPEAT_DELAY = 60_000L

        private const val ANIMATION_VIEW_SCALE_Y = 3f
    }

    /**
     * requireNotNull throws IllegalArgumentException if the context is not a GameWrapper or any
     * link in the chain is null. The first read happens in init through setupDrawable, so a
     * missing config makes construction fail.
     */
    private val config: GameScrollHintAnimation by lazy {
        requireNotNull((context as? GameWrapper)?.lobby?.getLicenseeSettings()?.gameScroll?.android?.hintAnimation)
    }

    private val edgeLightLeft by lazy { findViewById<View>(R.id.edge_light_left) }
    private val edgeLightRight by lazy { findViewById<View>(R.id.edge_light_right) }

    /**
     * Recomputed on every read. For example, a screen width of 1300 gives 1300 / 10000 / 1.3 =
     * 0.1.
     */
    private val animationScaleX: Float
        get() = ((AndroidUtils.screenWidth / 10000f) / 1.3f)

    /**
     * For example, a screen height of 1980 gives a radius of 300 px.
     */
    private val animationRadius: Float
        get() = (AndroidUtils.screenHeight / 6.6000004f)

    private var animationJob: Job? = null
    private var visibleGameId = ""

    init {
        inflate(context, R.layout.hint_animation_view, this)
        // Must run after inflate so the lazy findViewById calls find the inflated edge views.
        onOrientationChanged(resources.configuration.orientation)
    }

    private fun animateFadeIn(animateView: View) {
        animateView.animate().apply {
            alpha(1f)
            duration = config.fadeInTime.toLong()
            interpolator = AccelerateInterpolator()
            start()
        }
    }

    /**
     * Cancellation during the busy wait or the one-second hold is swallowed, so the fade-out still
     * runs and the view never stays lit.
     */
    private suspend fun animateFadeInOut(animateView: View) {
        try {
            suspendIfGameIsBusy()

            animateFadeIn(animateView)
            delay(1000L)
        } catch (e: CancellationException) {
            // A cancelled animation still fades the view out below
        }

        animateFadeOut(animateView)
    }

    private fun animateFadeOut(animateView: View) {
        animateView.animate().apply {
            alpha(0f)
            duration = config.fadeOutTime.toLong()
            interpolator = AccelerateInterpolator()
            start()
        }
    }

    fun disable() {
        resetAnimationJob()
    }

    /**
     * An index of -1 matches the left neighbour and 1 the right. Any other index, or a direction
     * that does not match, does nothing.
     */
    fun onGameLoaded(loadedContainerIndex: Int, gamesPreloadingDirection: ScrollDirection) {
        if (loadedContainerIndex == -1 && gamesPreloadingDirection == ScrollDirection.LEFT) {
            playAnimation(edgeLightLeft)
        } else if (loadedContainerIndex == 1 && gamesPreloadingDirection == ScrollDirection.RIGHT) {
            playAnimation(edgeLightRight)
        }
    }

    /**
     * Reapplies the drawables because their scale and radius come from the current screen size.
     */
    fun onOrientationChanged(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                setupDrawable(edgeLightLeft, true)
                setupDrawable(edgeLightRight, false)
            }
            else -> {
                setupDrawable(edgeLightLeft, true)
                setupDrawable(edgeLightRight, false)
            }
        }
    }

    fun onPreloadingDirectionChanged(center3Games: List<GameScrollContainerInterface?>, gamesPreloadingDirection: ScrollDirection) {
        // Resetting first means validateAnimationJob sees no active job and can start the glow on
        // the new side.
        resetAnimationJob()

        validateAnimationJob(center3Games, gamesPreloadingDirection)
    }

    fun onScrollEvent(center3Games: List<GameScrollContainerInterface?>, gamesPreloadingDirection: ScrollDirection) {
        // Index 1 is the centre container. validateAnimationJob then requires exactly three
        // entries.
        visibleGameId = center3Games[1]?.containerGameId ?: ""

        validateAnimationJob(center3Games, gamesPreloadingDirection)
    }

    private fun playAnimation(animationView: View) {
        resetAnimationJob()

        // With no lifecycle owner, for example when the view is detached, animationJob becomes
        // null and nothing plays. lifecycleScope cancels the job when its lifecycle is destroyed.
        animationJob = this@HintAnimationView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            animateFadeInOut(animationView)

            // The repeat loop is a child of animationJob, so cancelling animationJob stops both the
            // first fade and the loop.
            launch {
                // The timeline is a flash at 0 s, 30 s, 90 s, 150 s and so on, each also shifted
                // by busy waits and fade time.
                delay(INITIAL_ANIMATION_REPEAT_DELAY)

                animateFadeInOut(animationView)

                while (isActive) {
                    delay(LOOP_ANIMATION_REPEAT_DELAY)
                    animateFadeInOut(animationView)
                }
            }
        }
    }

    /**
     * Cancels animationJob, which stops both the first fade and the repeat loop; the alpha reset
     * below hides both lights at once.
     */
    fun resetAnimationJob() = with(animationJob) {
        // animationJob may be null, so the receiver is nullable.
        this?.cancel()

        edgeLightLeft.alpha = 0f
        edgeLightRight.alpha = 0f
    }

    fun setInitialVisibleGameId(initialGameId: String?) {
        visibleGameId = initialGameId ?: ""
    }

    private fun setupDrawable(view: View, isLeft: Boolean) {
        // When disabled, the views keep no gradient, so later fades show nothing.
        if (!config.enabled) return

        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
        val colors = config.colors.map { Color.parseColor(it) }.toIntArray()
        val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)

        gradient.apply {
            gradientType = GradientDrawable.RADIAL_GRADIENT
            shape = GradientDrawable.RADIAL_GRADIENT
            gradientRadius = animationRadius
            setGradientCenter(0.5f, 0.5f)
        }

        view.background = gradient
        view.scaleY = ANIMATION_VIEW_SCALE_Y
        view.scaleX = animationScaleX
        view.alpha = 1f

        // Posted so the width is known after layout. This moves the view half its width outward; a
        // 200 px wide left view gets a translation of -100.
        view.post {
            val minusSign = if (isLeft) -1 else 1
            view.translationX = minusSign * (view.width / 2f)
        }
        // Starts hidden; only animateFadeIn makes it visible.
        view.alpha = 0f
    }

    private suspend fun suspendIfGameIsBusy() {
        // Collects busyFlow until the first state that is not busy, for whichever game id is
        // visible when this is called.
        MultipleGamesActivity.busyManager.forGame(visibleGameId).busyFlow.first { !it.isBusy() }
    }

    private fun validateAnimationJob(center3Games: List<GameScrollContainerInterface?>, gamesPreloadingDirection: ScrollDirection) {
        // Throws IllegalArgumentException unless exactly three containers are passed.
        require(center3Games.size == 3)

        // The first entry is the left neighbour and the last is the right neighbour.
        val gameLoaded = if (gamesPreloadingDirection == ScrollDirection.LEFT) {
            center3Games.first()?.isGameLoaded == true
        } else {
            center3Games.last()?.isGameLoaded == true
        }

        val animationJobIsActive = animationJob?.isActive == true

        // If the game is loaded and a job is already active, the job keeps running unchanged.
        when {
            !gameLoaded -> {
                resetAnimationJob()
            }
            gameLoaded && !animationJobIsActive -> {
                playAnimation(if (gamesPreloadingDirection == ScrollDirection.RIGHT) edgeLightRight else edgeLightLeft)
            }
        }
    }
}
