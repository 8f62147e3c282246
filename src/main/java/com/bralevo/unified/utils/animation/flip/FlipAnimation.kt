/*
 * Animates a card flip of one view under a shadow overlay using two ValueAnimators over 0..2, both
 * started in the same call with a 750 ms duration. The linear one sets the pivot and Y rotation,
 * and the other sets X translation with a custom interpolator. Each animator sends values up to 1
 * to the outgoing half and values above 1, shifted back to 0..1, to the incoming half, using the
 * matching FlipEvaluator presets. Shadow alpha rises toward 0.5 while the view turns out and falls
 * while it turns in. Both callbacks come only from the rotation animator: onAnimationMiddle once,
 * at the first frame past 1, and onAnimationEnd when it ends.
 */
package com.bralevo.unified.utils.animation.flip

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.bralevo.unified.utils.animation.flip.FlipEvaluator.Companion.evaluateRotationUsing
import com.bralevo.unified.utils.animation.flip.FlipEvaluator.Companion.evaluateTranslationUsing

object FlipAnimation {

    /**
     * The animated range is 0..2, one unit per half; 1 is the switch point between the outgoing
     * and incoming halves.
     */
    private const val START_ANIMATION_VALUE = 0f
    private const val MIDDLE_ROTATION_ANIMATION_VALUE = 1f
    private const val END_ROTATION_ANIMATION_VALUE = 2f
    /**
     * Upper cap on the shadow alpha set in showShadow.
     */
    private const val MIDDLE_ANIMATION_VALUE = 0.5f

    private const val ANIMATION_DURATION = 750L

    private fun executeFlipFloatAnimation(
        updateRotationFirstHalf: (Float) -> Unit,
        updateRotationSecondHalf: (Float) -> Unit,
        updateTranslationFirstHalf: (Float) -> Unit,
        updateTranslationSecondHalf: (Float) -> Unit,
        onAnimationMiddle: () -> Unit,
        onAnimationEnd: () -> Unit
    ) {
        // Captured by the rotation listener so onAnimationMiddle fires once per flip; each call
        // gets its own flag.
        var isMiddleReached = false
        ValueAnimator.ofFloat(START_ANIMATION_VALUE, END_ROTATION_ANIMATION_VALUE).apply {
            addUpdateListener(
                ValueAnimator.AnimatorUpdateListener {
                    val value = it.animatedValue as Float
                    when {
                        // Example: 0.6 drives the outgoing half at 0.6, and 1.4 drives the
                        // incoming half at 0.4. A value of exactly 1 still belongs to the outgoing
                        // half.
                        value <= MIDDLE_ROTATION_ANIMATION_VALUE -> {
                            updateRotationFirstHalf(value)
                        }

                        value > MIDDLE_ROTATION_ANIMATION_VALUE -> {
                            updateRotationSecondHalf(
                                value - MIDDLE_ROTATION_ANIMATION_VALUE
                            )
                            if (!isMiddleReached) {
                                onAnimationMiddle()
                                isMiddleReached = true
                            }
                        }
                    }
                }
            )

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Android also calls onAnimationEnd after a cancel, so this callback runs in that
                // case too.
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })

            // Linear, so rotation progress tracks elapsed time directly.
            interpolator = LinearInterpolator()
            duration = ANIMATION_DURATION

            start()
        }

        // Started right after the rotation animator with the same duration and range, so
        // translation switches halves at about the same time. It has no start or end callbacks of
        // its own.
        ValueAnimator.ofFloat(START_ANIMATION_VALUE, END_ROTATION_ANIMATION_VALUE).apply {
            addUpdateListener(
                ValueAnimator.AnimatorUpdateListener {
                    val value = it.animatedValue as Float
                    when {
                        value <= MIDDLE_ROTATION_ANIMATION_VALUE -> {
                            updateTranslationFirstHalf(value)
                        }

                        value > MIDDLE_ROTATION_ANIMATION_VALUE -> {
                            updateTranslationSecondHalf(
                                value - MIDDLE_ROTATION_ANIMATION_VALUE
                            )
                            if (isMiddleReached) {
                            }
                        }
                    }
                }
            )
            interpolator = FlipTranslationAccelerateDecelerateInterpolator()
            duration = ANIMATION_DURATION
            start()
        }
    }

    fun executeLeftFlipAnimation(
        targetView: View,
        shadowView: View,
        onAnimationMiddle: () -> Unit,
        onAnimationEnd: () -> Unit
    ) {
        // Left flip: the outgoing half turns the view to -90 degrees about its right edge and
        // slides it left by half its width. The incoming half brings it back from 90 degrees about
        // its left edge and from half a width to the right.
        executeFlipFloatAnimation(
            { flipLeftOutRotation(it, targetView, shadowView) },
            { flipLeftInRotation(it, targetView, shadowView) },
            { flipLeftOutTranslation(it, targetView, shadowView) },
            { flipLeftInTranslation(it, targetView, shadowView) },
            onAnimationMiddle,
            onAnimationEnd
        )
    }

    fun executeRightFlipAnimation(
        targetView: View,
        shadowView: View,
        onAnimationMiddle: () -> Unit,
        onAnimationEnd: () -> Unit,
    ) {
        // Right flip: the outgoing half turns the view to 90 degrees about its left edge and
        // slides it right by half its width. The incoming half brings it back from -90 degrees
        // about its right edge and from half a width to the left.
        executeFlipFloatAnimation(
            { flipRightOutRotation(it, targetView, shadowView) },
            { flipRightInRotation(it, targetView, shadowView) },
            { flipRightOutTranslation(it, targetView, shadowView) },
            { flipRightInTranslation(it, targetView, shadowView) },
            onAnimationMiddle,
            onAnimationEnd
        )
    }

    /**
     * The shadow alpha is set both here and in the matching translation step, each from its own
     * animator's value.
     */
    private fun flipLeftInRotation(value: Float, targetView: View, shadowView: View) {
        evaluateRotationUsing(FlipEvaluator.flipLeftInEvaluator, value, targetView)
        hideShadow(value, shadowView)
    }

    private fun flipLeftOutRotation(value: Float, targetView: View, shadowView: View) {
        evaluateRotationUsing(FlipEvaluator.flipLeftOutEvaluator, value, targetView)
        showShadow(value, shadowView)
    }

    private fun flipRightInRotation(value: Float, targetView: View, shadowView: View) {
        evaluateRotationUsing(FlipEvaluator.flipRightInEvaluator, value, targetView)
        hideShadow(value, shadowView)
    }

    private fun flipRightOutRotation(value: Float, targetView: View, shadowView: View) {
        evaluateRotationUsing(FlipEvaluator.flipRightOutEvaluator, value, targetView)
        showShadow(value, shadowView)
    }

    private fun flipLeftInTranslation(value: Float, targetView: View, shadowView: View) {
        evaluateTranslationUsing(FlipEvaluator.flipLeftInEvaluator, value, targetView)
        hideShadow(value, shadowView)
    }

    private fun flipLeftOutTranslation(value: Float, targetView: View, shadowView: View) {
        evaluateTranslationUsing(FlipEvaluator.flipLeftOutEvaluator, value, targetView)
        showShadow(value, shadowView)
    }

    private fun flipRightInTranslation(value: Float, targetView: View, shadowView: View) {
        evaluateTranslationUsing(FlipEvaluator.flipRightInEvaluator, value, targetView)
        hideShadow(value, shadowView)
    }

    private fun flipRightOutTranslation(value: Float, targetView: View, shadowView: View) {
        evaluateTranslationUsing(FlipEvaluator.flipRightOutEvaluator, value, targetView)
        showShadow(value, shadowView)
    }

    /**
     * Mirrors progress as 1 - value. Incoming progress 0.2 gives 0.8, which showShadow caps at
     * 0.5, and 0.9 gives 0.1, so the shadow fades out as the view returns.
     */
    private fun hideShadow(value: Float, shadowView: View) {
        showShadow((value - 1) * -1, shadowView)
    }

    private fun showShadow(value: Float, shadowView: View) {
        // Alpha follows value up to 0.5 and stays at 0.5 above it: 0.3 gives 0.3, and 0.8 gives
        // 0.5.
        val alphaDegree = if (value > 0.5f) MIDDLE_ANIMATION_VALUE else value
        shadowView.alpha = alphaDegree
    }
}
