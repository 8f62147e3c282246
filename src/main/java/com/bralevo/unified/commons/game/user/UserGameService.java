/*
 * Holds real versus non-real play mode and exposes it as a Boolean flow. It filters broken-game
 * info and shares the game's initial URL. That URL flow is a MutableStateFlow, so any holder can
 * change the value others observe.
 */
package com.bralevo.unified.commons.game.user;

import com.bralevo.middle.userservice.BrokenGamesInfo;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

public interface UserGameService {
    boolean isRealMode();

    void setRealMode(boolean value);

    @NotNull
    Flow<Boolean> gameModeFlow();

    @NotNull
    BrokenGamesInfo getFilteredBrokenGames(@NotNull BrokenGamesInfo gamesInfo);

    @NotNull
    MutableStateFlow<String> getGameInitialUrlStateFlow();
}
