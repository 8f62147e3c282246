package com.bralevo.unified.multiple.gamescroll.detector.scroll

/**
 * Direction of a game scroll swipe; the lobby keeps it by name.
 */
enum class ScrollDirection(val increment: Int) {
    LEFT(-1),
    RIGHT(1),
}
