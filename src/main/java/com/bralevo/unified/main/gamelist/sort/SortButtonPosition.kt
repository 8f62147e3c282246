package com.bralevo.unified.main.gamelist.sort

/**
 * Where the sort button of a game list sits.
 */
enum class SortButtonPosition {
    TOP_CONTAINER,
    BOTTOM,
    UNKNOWN,
}
