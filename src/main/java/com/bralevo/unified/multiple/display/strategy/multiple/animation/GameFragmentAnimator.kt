/*
 * Switches a game card's corner radius between its scroll-mode and normal values, either instantly
 * or animated. It keeps one animator, so each call cancels the previous run before it writes the
 * radius.
 */
package com.bralevo.unified.multiple.display.strategy.multiple.animation

import android.animation.ValueAnimator
import android.view.animation.OvershootInterpolator
import androidx.cardview.widget.CardView
import com.bralevo.unified.multiple.display.strategy.multiple.animation.AnimationProperties.ANIMATION_DURATION
import com.bralevo.unified.multiple.display.strategy.multiple.animation.AnimationProperties.getGameCardViewCornerRadius

class GameFragmentAnimator(private val cardView: CardView?) {
    private var animator: ValueAnimator? = null

    /**
     * When the card view is null, this call does nothing and returns Unit.
     */
    fun applyGameCornerRadius(isScrollMode: Boolean, animate: Boolean) = cardView?.let { cardView ->
        animator?.cancel()
        if (animate) {
            // The animation starts from the other mode's radius, not the current one, so reversing
            // mid-run first jumps to that value. The overshoot makes the radius briefly pass its
            // target.
            animator = ValueAnimator.ofFloat(
                getGameCardViewCornerRadius(cardView, !isScrollMode),
                getGameCardViewCornerRadius(cardView, isScrollMode)
            ).apply {
                duration = ANIMATION_DURATION
                interpolator = OvershootInterpolator()
                addUpdateListener { cardView.radius = it.animatedValue as Float }
            }
            animator?.start()
        } else {
            cardView.radius = getGameCardViewCornerRadius(cardView, isScrollMode)
        }
    } ?: Unit
}
