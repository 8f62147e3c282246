package com.bralevo.unified.view

/**
 * The corner of a game tile that a live component is placed in, named by [value] in the tile's
 * live overlay style.
 */
enum class PositionEnum(val value: String) {
    TOP_LEFT("top_left"),
    TOP_RIGHT("top_right"),
    BOTTOM_LEFT("bottom_left"),
    BOTTOM_RIGHT("bottom_right");

    companion object {
        /**
         * Null for a missing or unknown position, so the component is not placed.
         */
        fun fromString(value: String?): PositionEnum? = entries.firstOrNull { it.value == value }
    }
}
