package com.bralevo.middle.model.config.lobby.style

/**
 * Position strings are declared non-null, while the percentage offsets are optional and may be
 * null.
 */
interface PositionStyle {
    var horizontalPosition: String
    var verticalPosition: String
    /**
     * Nullable Float, so an unset offset stays distinct from 0.
     */
    var horizontalPercent: Float?
    var verticalPercent: Float?
}
