package com.bralevo.unified.category.model

/**
 * The size of one kind of game tile in a category grid, in grid cells, as the tiles config file
 * gives it.
 */
class TileJsonInfo {
    var width: Int = 0
    var height: Int = 0
}
