/*
 * Slides a view up from one full screen height below while fading it in. Each view's start delay
 * grows with its list index, so views enter in turn.
 */
package com.bralevo.unified.utils

import android.animation.Animator
import android.view.View
import android.view.animation.DecelerateInterpolator

object AnimationUtils {
    const val BOTTOM_ANIMATION_START_DELAY_BASE = 200L
    const val BOTTOM_ANIMATION_START_DELAY_OFFSET_FACTOR = 30L
    const val BOTTOM_ANIMATION_DURATION = 400L
    const val BOTTOM_ANIMATION_INTERPOLATOR_FACTOR = 3f

    const val ALPHA_TRANSPARENT = 0f
    const val ALPHA_OPAQUE = 1f

    @JvmOverloads
    fun animateViewFromBottom(
        view: View,
        index: Int,
        listenerAdapter: Animator.AnimatorListener? = null) {
        view.translationY = view.context.resources.displayMetrics.heightPixels.toFloat()
        view.alpha = ALPHA_TRANSPARENT
        view.animate()
            .translationY(0f)
            .alpha(ALPHA_OPAQUE)
            .setStartDelay(BOTTOM_ANIMATION_START_DELAY_BASE + index * BOTTOM_ANIMATION_START_DELAY_OFFSET_FACTOR)
            .setDuration(BOTTOM_ANIMATION_DURATION)
            .setInterpolator(DecelerateInterpolator(BOTTOM_ANIMATION_INTERPOLATOR_FACTOR))
            .setListener(listenerAdapter)
            .start()
    }
}
