/*
 * Contract that launches a bingo room from a Context using the given LaunchGameParams.
 */
package com.bralevo.unified.commons.game;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface BingoLobbyNextGenNavigator {
    void launchNextGenBingoRoom(@NotNull Context context, @NotNull LaunchGameParams params);
}
