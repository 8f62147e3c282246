package com.bralevo.unified.main.openedcategory.gametile

/**
 * Tile layout of a game section, picked by the section's tile id; [defaultIconType] is the tile
 * size the section starts with.
 */
enum class GameTileType(val tileId: String, val defaultIconType: IGameItemView.Type) {
    GameTile("game_tile", IGameItemView.Type.TILE_10x10),
    GameTile7_1("game_tile_7_1", IGameItemView.Type.TILE_15x10);

    companion object {
        /**
         * An unknown or empty tile id gives the plain [GameTile].
         */
        fun fromTileId(tileId: String?): GameTileType = entries.firstOrNull { it.tileId == tileId } ?: GameTile
    }
}
