/*
 * Detaches the RecyclerView's layout animation controller when the animation ends, while the start
 * and repeat callbacks do nothing.
 */
package com.bralevo.unified.main

import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView

internal class RunLayoutAnimationListener(
        private val recyclerView: RecyclerView
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        recyclerView.layoutAnimation = null
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
