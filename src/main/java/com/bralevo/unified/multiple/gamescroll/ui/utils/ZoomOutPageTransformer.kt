/*
 * Scales and fades each page by its distance from the centre: 0 is the centred page and ±1 is one
 * full page away.
 */
package com.bralevo.unified.multiple.gamescroll.ui.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * Used for ViewPager2 during scroll
 * This Transformer decreases views during scroll page
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        when {
            // Pages more than one page to the left are fully transparent.
            position < -1 -> {
                view.alpha = 0f
            }
            // Example: position 0.3 gives scale and alpha of 0.7, unless the floor constant is
            // higher.
            position <= 1 -> { // [-1,1]
                view.scaleX = max(ZoomOutPageTransformerKt.MIN_SCALE, 1 - abs(position))
                view.scaleY = max(ZoomOutPageTransformerKt.MIN_SCALE, 1 - abs(position))
                view.alpha = max(ZoomOutPageTransformerKt.MIN_ALPHA, 1 - abs(position))
            }
            else -> {
                // Pages more than one page to the right are fully transparent.
                view.alpha = 0f
            }
        }
    }
}
