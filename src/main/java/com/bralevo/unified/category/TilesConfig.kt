/*
 * Turns the ScreenModeConfig chosen by TileInfoFactory into a repeating pattern of tiles, each
 * carrying its row and column span. Adapter positions cycle through that pattern.
 */
package com.bralevo.unified.category

import android.content.Context
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R

class TilesConfig private constructor(
    val columns: Int,
    list: List<TileInfo>
) {
    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list don't alter
     * the pattern.
     */
    private val tiles: List<TileInfo>

    fun getTileInfo(position: Int): TileInfo {
        // Positions wrap through the pattern: with 3 tiles, position 7 maps to tiles[1]. An empty
        // pattern makes the modulo throw ArithmeticException.
        return tiles[position % tiles.size]
    }

    init {
        tiles = ArrayList(list)
    }

    companion object {
        fun stub(context: Context, tileStyle: Style, pageConfig: Style): TilesConfig {
            // Grid mode applies only when categoryStyle is exactly "grid"; null or any other value
            // means non-grid.
            return stub(context, tileStyle, "grid" == pageConfig.categoryStyle)
        }

        fun stub(context: Context, tileStyle: Style, isGrid: Boolean): TilesConfig {
            context.resources.getInteger(R.integer.view_item_single_row)
            val screenProvider = TileInfoFactory.getTilesInfoProvider(context, tileStyle, isGrid)
            val columns = screenProvider.columnsCount
            val tiles = ArrayList<TileInfo>()
            // The tile order from the config is kept, which sets the order the pattern repeats in.
            for (type in screenProvider.tiles!!) {
                tiles.add(
                    TileInfo(
                        screenProvider.rowsForTile(type),
                        screenProvider.columnsForTile(type), type
                    )
                )
            }
            return TilesConfig(columns, tiles)
        }
    }
}
