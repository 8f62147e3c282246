package com.bralevo.middle.model.config.lobby.style

/**
 * Optional generic size and grid spacing values; null means unset.
 */
interface SizeStyle {
    var genericSize: Int?
    var columnSpacing: Int?
    var rowSpacing: Int?
}
