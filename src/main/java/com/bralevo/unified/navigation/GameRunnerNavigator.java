/*
 * Contract for starting a game from a set of launch parameters.
 */
package com.bralevo.unified.navigation;

import com.bralevo.unified.commons.game.LaunchGameParams;

import org.jetbrains.annotations.NotNull;

public interface GameRunnerNavigator {
    void runGame(@NotNull LaunchGameParams params);
}
