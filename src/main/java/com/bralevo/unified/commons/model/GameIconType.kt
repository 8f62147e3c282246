package com.bralevo.unified.commons.model

/**
 * Shape of the game icons in game lists.
 */
enum class GameIconType {
    SQUARE,
    RECTANGLE,
}
