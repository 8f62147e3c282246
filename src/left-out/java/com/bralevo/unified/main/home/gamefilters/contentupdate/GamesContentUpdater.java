/*
 * A single-method contract that takes a non-null list of lobby games and refreshes the displayed
 * content with it.
 */
package com.bralevo.unified.main.home.gamefilters.contentupdate;

import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GamesContentUpdater {

    void updateGameList(@NotNull List<LobbyGameInfo> games);

}
