/*
 * Single entry point through which a non-null list of lobby games is handed to an implementer to
 * update content.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate;

import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GamesContentUpdater {
    void updateGameList(@NotNull List<LobbyGameInfo> gameList);
}
