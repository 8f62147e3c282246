/*
 * Fades a wheel item by its distance from the selection: alpha is 255 times one minus the absolute
 * relative position raised to 2.5, clamped to 0..255.
 */
package com.bralevo.unified.game.gameswheel.view.transformer

import android.graphics.drawable.Drawable

import com.bralevo.unified.game.gameswheel.view.WheelView

import kotlin.math.abs
import kotlin.math.pow

class FadingSelectionTransformer : WheelSelectionTransformer {

    override fun transform(drawable: Drawable, itemState: WheelView.ItemState) {
        val relPosition = abs(itemState.relativePosition)
        // Example: relativePosition 0.5 gives 0.5^2.5 ≈ 0.177, so alpha = (255 × 0.823).toInt() =
        // 209; any distance of 1 or more gives 0.
        var alpha = (255f * (1 - relPosition.toDouble().pow(2.5))).toInt()
        if (alpha > 255) alpha = 255 else if (alpha < 0) alpha = 0
        drawable.alpha = alpha
    }
}
