/*
 * Declares suspending storage of cached game sources keyed by game technology. add takes pairs of
 * game code and technology, get yields a CachedGameSource for one technology, and save records a
 * nullable new-source flag. Each method delivers its result through its Continuation parameter.
 */
package com.bralevo.unified.commons.realmdb;

import com.bralevo.middle.model.CachedGameSource;
import com.bralevo.unified.commons.model.GameInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CachedGameSourceDatabase {

    @Nullable
    Object add(@NotNull List<? extends Pair<String, ? extends GameInfo.GameTechnology>> codeTechnologyList, @NotNull final Continuation<? super Unit> $completion);

    @Nullable
    Object get(@NotNull GameInfo.GameTechnology technology, @NotNull final Continuation<? super CachedGameSource> $completion);

    @Nullable
    Object save(@NotNull GameInfo.GameTechnology technology, @Nullable Boolean isNewSource, @NotNull final Continuation<? super Unit> $completion);
}
