/*
 * Resizes an item's square bounds around its own center, by a scale that shrinks as the item's
 * angle from the selection grows.
 */
package com.bralevo.unified.game.gameswheel.view.transformer

import android.graphics.Rect

import com.bralevo.unified.game.gameswheel.view.WheelView

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class ScalingItemTransformer : WheelItemTransformer {

    override fun transform(itemState: WheelView.ItemState, itemBounds: Rect) {
        // Scale is 1.15 minus min(0.25, |0.014 × angle|), capped at 1.12. Angle 0 gives 1.12,
        // angle 10 gives 1.15 − 0.14 = 1.01, and any angle of about 17.9 or more bottoms out at
        // 0.90.
        val scale = min(SCALE_MAX, SCALE_DEFAULT - min(SCALE_ANGLE_MAX, abs(SCALE_ANGLE_CONSTANT * itemState.angleFromSelection)))
        val bounds = itemState.bounds
        val radius = bounds.radius * scale
        val x = bounds.centerX
        val y = bounds.centerY
        // The indexed-set operator calls Rect.set(left, top, right, bottom), writing the result
        // into the caller's Rect rather than returning one.
        itemBounds[(x - radius).roundToInt(), (y - radius).roundToInt(), (x + radius).roundToInt()] = (y + radius).roundToInt()
    }

    companion object {
        private const val SCALE_DEFAULT = 1.15f
        private const val SCALE_MAX = 1.12f
        private const val SCALE_ANGLE_CONSTANT = 0.014f
        private const val SCALE_ANGLE_MAX = 0.25f
    }
}
