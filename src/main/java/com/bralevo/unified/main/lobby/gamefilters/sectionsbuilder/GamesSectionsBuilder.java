/*
 * Builds lobby games sections by replacing the game list, adding a section, and clearing visual
 * state.
 */
package com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder;

import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GamesSectionsBuilder {
    void removeAndAddGameList(@NotNull List<LobbyGameInfo> gameList);

    void addGamesSection();

    void clearVisualState();
}
