package com.bralevo.middle.model.config.lobby.style

/**
 * Text alignment read from the "alignment" values of the config; the names are the lowercase
 * values the config and CSS use.
 */
enum class Alignment {
    left,
    right,
    center,
    center_bottom,
    center_horizontal
}
