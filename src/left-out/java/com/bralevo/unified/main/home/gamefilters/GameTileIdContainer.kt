package com.bralevo.unified.main.home.gamefilters

interface GameTileIdContainer {

    /**
     * Never null; a setter is provided, so the id can change after creation.
     */
    var gameTileId: String
}
