/*
 * Starts a timer for a game id on behalf of the given TimerListener.
 */
package com.bralevo.unified.bingo;

import org.jetbrains.annotations.NotNull;

public interface TimerParent {
    void startTimer(@NotNull String gameId, @NotNull TimerListener listener);
}
