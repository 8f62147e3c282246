/*
 * Tracks game opening and two flags, whether a game is launched and whether the game screen is
 * resumed. Each flag has its own getter and setter.
 */
package com.bralevo.unified.commons.game.multiple;

import org.jetbrains.annotations.NotNull;

public interface MultipleGamesManager {
    void onGameOpened(@NotNull String gameId);

    boolean isGamesOpened();

    void onMultipleGamesActivityStarted();

    boolean isGameLaunched();

    void setGameLaunched(boolean value);

    boolean getGameScreenResumed();

    void setGameScreenResumed(boolean value);
}
