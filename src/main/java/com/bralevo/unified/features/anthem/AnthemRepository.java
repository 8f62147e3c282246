package com.bralevo.unified.features.anthem;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnthemRepository {

    /**
     * Retrieves a list of game codes for the given [categoryId].
     *
     * @param categoryId the unique identifier of the game category to fetch games for.
     * @param params additional request parameters.
     * @return a list of game codes as strings.
     */
    @Nullable
    Object getGameCodes(@NotNull String categoryId, @NotNull AnthemRequestParams params,
            @NotNull Continuation<? super List<String>> continuation) throws CancellationException;
}
