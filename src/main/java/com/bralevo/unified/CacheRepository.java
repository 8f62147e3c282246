package com.bralevo.unified;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Interface for the Cache Repository.*/
public interface CacheRepository {

    /** Saves cache content under the given key
     *
     * @param key request body unique hashKey
     * @param content data, stringified as Json String
     */
    @Nullable
    Object saveCache(@NotNull String key, @NotNull String content, @NotNull Continuation<? super Unit> continuation);

    /**
     * Gets cache content stored under the given key
     *
     * @param key request body unique hashKey
     * @return stringified cache data
     */
    @Nullable
    Object getCache(@NotNull String key, @NotNull Continuation<? super @NotNull String> continuation);

    /**
     * Removes every cached entry, not just one key; as a suspend call it returns
     * COROUTINE_SUSPENDED or Unit.
     */
    @Nullable
    Object clearCache(@NotNull Continuation<? super Unit> continuation);
}
