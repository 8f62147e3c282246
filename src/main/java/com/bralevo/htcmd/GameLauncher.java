/*
 * Contract for opening a game by id or a bingo room by name, with non-null string launch options.
 */
package com.bralevo.htcmd;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface GameLauncher {
    void openGame(@NotNull String pirGameId, @NotNull Map<String, String> launchOptions);
    void openBingoRoom(@NotNull String roomName, @NotNull Map<String, String> launchOptions);
}
