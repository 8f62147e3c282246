/*
 * Declares operations that build game sections: adding a section, removing and re-adding the game
 * list from a given non-null list, and clearing visual state.
 */
package com.bralevo.unified.main.home.gamefilters.sectionsbuilder;

import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface GamesSectionsBuilder {

    void addGamesSection();

    void removeAndAddGameList(@NotNull List<LobbyGameInfo> games);

    void clearVisualState();

}
