/*
 * Declares suspending search-history storage. saveToHistory records a game with an optional date,
 * and getLastSearchedGames reads back SearchGameRecord entries. delete removes one game by its
 * code, and deleteAll removes every entry. Results come through each Continuation.
 */
package com.bralevo.unified.commons.realmdb;

import com.bralevo.middle.model.SearchGameRecord;
import com.bralevo.unified.commons.model.GameInfo;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchHistoryDb {
    @Nullable
    Object delete(@NotNull String gameCode, @NotNull final Continuation<? super Unit> $completion);

    @Nullable
    Object saveToHistory(@NotNull GameInfo model, @Nullable Date date, @NotNull final Continuation<? super Unit> $completion);

    @Nullable
    Object getLastSearchedGames(@NotNull final Continuation<? super List<SearchGameRecord>> $completion);

    @Nullable
    Object deleteAll(@NotNull final Continuation<? super Unit> $completion);
}
