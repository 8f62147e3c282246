package com.bralevo.unified.main.home.gamefilters;

import org.jetbrains.annotations.NotNull;

/**
 * Objects carrying a game tile id that is never null.
 */
public interface GameTileIdContainer {
    @NotNull String getGameTileId();
    void setGameTileId(@NotNull String gameTileId);
}
