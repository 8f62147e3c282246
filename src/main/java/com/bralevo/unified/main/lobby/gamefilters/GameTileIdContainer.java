package com.bralevo.unified.main.lobby.gamefilters;

import org.jetbrains.annotations.NotNull;

public interface GameTileIdContainer {

    /**
     * Never null; a setter is provided, so the id can change after creation.
     */
    @NotNull String getGameTileId();

    void setGameTileId(@NotNull String gameTileId);
}
