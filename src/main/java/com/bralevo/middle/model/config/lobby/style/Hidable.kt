package com.bralevo.middle.model.config.lobby.style

/**
 * Visibility flag for a style element; unlike most style fields it is a primitive, so it is never
 * null.
 */
interface Hidable {
    var isHidden: Boolean
}
