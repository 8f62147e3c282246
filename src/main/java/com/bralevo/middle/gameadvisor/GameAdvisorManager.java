package com.bralevo.middle.gameadvisor;

import com.bralevo.middle.model.gameadvisor.GameAdvisorData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GameAdvisorManager {

    /**
     * Kotlin suspend function seen from Java: the result is either a Boolean or the coroutine
     * suspension marker, hence the Object return.
     */
    @Nullable Object hasGameAdvisorData(@NotNull String gameId, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Suspends like hasGameAdvisorData; cacheUsage takes the cached copy, when there is one, instead
     * of fresh data.
     */
    @Nullable Object getGameAdvisorData(@NotNull String gameId, boolean cacheUsage,
                                        @NotNull Continuation<? super GameAdvisorData> continuation);

    /**
     * Accepts null, so callers may pass an absent game id without checking it first.
     */
    void removeFromCache(@Nullable String gameId);

}
