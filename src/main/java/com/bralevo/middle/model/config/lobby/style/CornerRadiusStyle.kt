package com.bralevo.middle.model.config.lobby.style

/**
 * Nullable corner radius; null means no radius is set rather than zero.
 */
interface CornerRadiusStyle {
    var cornerRadius: Int?
}
