/*
 * Animates a view's height by writing each animated value into its layout params. It either grows
 * the view from zero to a given height or shrinks it from its measured height to zero, and runs
 * the caller's action at the start or the end.
 */
package com.zennetix.sportsdk.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/**
 * Extension Method to maximize a view to visible
 */
fun View.maximizeToVisible(animationTime: Long, startHeight: Int, startActions: () -> Unit) {
    val widget: View = this
    val animator = ValueAnimator.ofInt(0, startHeight)
    animator.addUpdateListener {
        val height = it.animatedValue as Int
        val lp = widget.layoutParams
        lp.height = height
        // Reassigning the params, rather than only mutating them, requests a new layout so the
        // height change shows.
        widget.layoutParams = lp
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // Fires once as the animation begins, not on every frame.
            startActions()

        }
    })
    animator.duration = animationTime
    animator.start()
}

/**
 * Extension Method to minimize a view to gone
 */
fun View.minimizeToGone(animationTime:Long, endActions: () -> Unit) {
    val widget: View = this
    // Starts from measuredHeight, so the view must already be measured; the height ends at 0, but
    // visibility is not changed here.
    val animator = ValueAnimator.ofInt(widget.measuredHeight, 0)
    animator.addUpdateListener {
        val height = it.animatedValue as Int
        val lp = widget.layoutParams
        lp.height = height
        widget.layoutParams = lp
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            endActions()
        }
    })
    animator.duration = animationTime
    animator.start()
}
