package com.bralevo.unified.html.model

/**
 * Display state of a game in the game scroll: GREEN is the game on screen, LIME a neighbour being
 * preloaded, BLUE a game loaded without rendering.
 */
enum class GameDisplayState {
    GREEN,
    LIME,
    BLUE,
}
