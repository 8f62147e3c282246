package com.bralevo.unified.game.gameswheel.view

import android.graphics.Rect
import kotlin.math.atan2

/**
 * Holds data for drawing along the wheel
 */
class Circle(
	/** Circle X position  */
	internal var centerX: Float = 0F,
	/** Circle Y position  */
	internal var centerY: Float = 0F,
	/** Circle's radius  */
	internal var radius: Float = 0F
) {

    override fun toString(): String {
        return "Radius: $radius X: $centerX Y: $centerY"
    }

    /**
     * Get the rotation of this circle relative to [x, y] in radians
     */
    internal fun angleTo(x: Float, y: Float) = atan2((centerY - y).toDouble(), (x - centerX).toDouble()).toFloat()

    /**
     * Get the rotation of the circle relative to [x, y] in degrees
     */
    internal fun angleToDegrees(x: Float, y: Float) = Math.toDegrees(angleTo(x, y).toDouble()).toFloat()

    internal fun contains(x: Float, y: Float) = (x - centerX).let { a ->
        (y - centerY).let { b ->
            (a * a) + (b * b) <= radius * radius
        }
    }

    internal val boundingRect: Rect
        get() = Rect(Math.round(centerX - radius), Math.round(centerY - radius), Math.round(centerX + radius), Math.round(centerY + radius))

    companion object {

        /** Clamps [i] into [0, [length]) and, for negative values, works backwards  */
        internal fun clamp(i: Int, length: Int): Int {
            // For negative input this adds whole lengths: clamp(-1, 5) gives 5 + -1 = 4, clamp(-6,
            // 5) gives 10 - 6 = 4. A zero length breaks both branches.
            return if (i < 0) -1 * length * Math.floor((i.toFloat() / length).toDouble()).toInt() + i else i % length
        }

        /**
         * Clamps [f] into [-180, 180]
         **/
        internal fun clamp180(f: Float): Float {
            // The extra plus 360 keeps the remainder non-negative: 190 gives (370 % 360 + 360) %
            // 360 - 180 = -170.
            return ((f + 180) % 360 + 360) % 360 - 180
        }

        // Signed difference between two angles in degrees, wrapped into [-180, 180]
        internal fun shortestAngle(desiredRotation: Float, currentRotation: Float): Float {
            var radianDifference = desiredRotation - currentRotation
            // A single wrap only, so inputs already within [-180, 180] give a result in range; 170
            // minus -170 gives 340, which becomes -20.
            if (radianDifference > 180) {
                radianDifference -= 360f
            } else if (radianDifference < -180) {
                radianDifference += 360f
            }
            return radianDifference
        }
    }
}
