package com.bralevo.unified.multiple.display.strategy.multiple.animation

/**
 * Paddings of the game pager, in px; the operators let an animation step between two of them.
 */
data class PagerPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) {
    companion object {
        val ZERO_PADDING = PagerPadding(0, 0, 0, 0)
    }

    operator fun plus(other: PagerPadding) =
        PagerPadding(left + other.left, top + other.top, right + other.right, bottom + other.bottom)

    operator fun minus(other: PagerPadding) =
        PagerPadding(left - other.left, top - other.top, right - other.right, bottom - other.bottom)

    operator fun times(fraction: Float) =
        PagerPadding((left * fraction).toInt(), (top * fraction).toInt(), (right * fraction).toInt(), (bottom * fraction).toInt())
}
