package com.zennetix.sportsdk.extensions

import android.view.View

/**
 * Extension methods to make views fade out of or fade into views
 */
fun View.fadeToGone(animationTime:Long) {
    // Alpha is reset first so the fade always runs from fully opaque, even if an earlier fade
    // stopped midway.
    this.alpha = 1f
    this.animate()
        .alpha(0f)
        .setDuration(animationTime)
        .withEndAction {
            // GONE is applied only after the fade finishes, so the view stays in the layout while
            // it fades.
            this.visibility = View.GONE 
        }.start()
}

fun View.fadeToVisible(animationTime: Long) {
    this.alpha = 0f
    this.animate()
        .alpha(1f)
        .setDuration(animationTime)
        .withStartAction {
            // The view must be VISIBLE as the animation starts, or the alpha change would not be
            // seen.
            this.visibility = View.VISIBLE
        }.start()
}
