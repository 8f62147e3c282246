/*
 * Holds the grid size for each tile type in one screen mode, plus a column count and an ordered
 * list of tile types.
 */
package com.bralevo.unified.category.model

import com.bralevo.unified.main.openedcategory.gametile.IGameItemView

class ScreenModeConfig {
    var TILE_10x10: TileJsonInfo? = null
    var TILE_15x10: TileJsonInfo? = null
    var TILE_15x20: TileJsonInfo? = null

    /**
     * Returns the width of the TileJsonInfo that matches the type, and a null or unlisted type
     * falls back to TILE_10x10. The chosen entry must be set first, or !! throws a
     * NullPointerException; rowsForTile works the same way with height.
     */
    fun columnsForTile(type: IGameItemView.Type?): Int {
        return when (type) {
            IGameItemView.Type.TILE_10x10 -> TILE_10x10!!.width
            IGameItemView.Type.TILE_15x10 -> TILE_15x10!!.width
            IGameItemView.Type.TILE_15x20 -> TILE_15x20!!.width
            else -> TILE_10x10!!.width
        }
    }

    fun rowsForTile(type: IGameItemView.Type?): Int {
        return when (type) {
            IGameItemView.Type.TILE_10x10 -> TILE_10x10!!.height
            IGameItemView.Type.TILE_15x10 -> TILE_15x10!!.height
            IGameItemView.Type.TILE_15x20 -> TILE_15x20!!.height
            else -> TILE_10x10!!.height
        }
    }

    @JvmField
    var columnsCount = 0

    @JvmField
    var tiles: List<IGameItemView.Type>? = null
}
