/*
 * Declares suspending storage of obsolete games. add takes pairs of game code and technology,
 * remove drops one game by its code, and get lists the ObsoleteGame entries for one technology.
 * Each result arrives through the Continuation parameter.
 */
package com.bralevo.unified.commons.realmdb;

import com.bralevo.middle.model.ObsoleteGame;
import com.bralevo.unified.commons.model.GameInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObsoleteGamesDatabase {

    @Nullable
    Object add(@NotNull List<? extends Pair<String, ? extends GameInfo.GameTechnology>> games, @NotNull final Continuation<? super Unit> $completion);

    @Nullable
    Object remove(@NotNull String gameCode, @NotNull final Continuation<? super Unit> $completion);

    @Nullable
    Object get(@NotNull GameInfo.GameTechnology gameTechnology, @NotNull final Continuation<? super List<ObsoleteGame>> $completion);
}
