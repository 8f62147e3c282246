/*
 * Per-game tick receiver that supplies a nullable game id and gets ticks with a finished flag.
 */
package com.bralevo.unified.bingo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TimerListener {
    @Nullable
    String getGameId();
    void onTick(@NotNull String gameId, boolean isFinished);
}
