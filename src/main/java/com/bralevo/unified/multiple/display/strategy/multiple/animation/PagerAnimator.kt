/*
 * Moves a ViewPager2 between zero padding and the scroll-mode offsets, either instantly or
 * animated. Only one animator exists at a time, each call cancels the last run, and
 * onAnimationUpdate fires after each animated frame's padding is set.
 */
package com.bralevo.unified.multiple.display.strategy.multiple.animation

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.bralevo.unified.multiple.display.strategy.multiple.animation.AnimationProperties.ANIMATION_DURATION
import com.bralevo.unified.multiple.display.strategy.multiple.animation.AnimationProperties.getScrollModePagerPadding

class PagerAnimator(private val pager: ViewPager2) {

    private var animator: ValueAnimator? = null

    fun applyPagerOffset(isScrollMode: Boolean, animate: Boolean, onAnimationUpdate: () -> Unit = {}) {
        // Cancelling on the instant path too stops a running animation from later overwriting the
        // padding set here.
        animator?.cancel()
        val paddings = getScrollModePagerPadding(pager)
        if (isScrollMode) {
            if (animate) {
                animatePagerPadding(PagerPadding.ZERO_PADDING, paddings, onAnimationUpdate)
            } else {
                setPagerPadding(paddings)
            }
        } else if (animate) {
            animatePagerPadding(paddings, PagerPadding.ZERO_PADDING, onAnimationUpdate)
        } else {
            setPagerPadding(PagerPadding.ZERO_PADDING)
        }
    }

    fun animatePagerPadding(from: PagerPadding, to: PagerPadding, onAnimationUpdate: () -> Unit) {
        // This method is public, so it cancels on its own as well and does not rely on
        // applyPagerOffset having done so.
        animator?.cancel()
        // The animator yields only a fraction from 0 to 1. At 0.5 the padding is from plus half of
        // (to - from), and each run restarts at from rather than at the current padding.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                // Linear interpolation between the two paddings by the animated fraction
                setPagerPadding((to - from) * it.animatedValue as Float + from)
                onAnimationUpdate()
            }
        }
        animator?.start()
    }

    fun setPagerPadding(padding: PagerPadding) {
        pager.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }
}
