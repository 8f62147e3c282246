/*
 * Declares storage for favorite games and recently played games. Favorites can be read as a Flow
 * of GameRecord lists, as a count or through a per-code check. Favorite actions are added, listed,
 * removed by code and merged with a list of codes. Last-played dates are saved, removed and read
 * back as records. Methods that take a Continuation are Kotlin suspend functions, while init,
 * getFavorites, getFavoritesCount and isFavorite return directly.
 */
package com.bralevo.unified.commons.realmdb;

import com.bralevo.middle.model.FavoriteAction;
import com.bralevo.middle.model.GameRecord;
import com.bralevo.unified.commons.model.GameInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GamesDatabase {

    void init();

    /**
     * Get flow with the locally saved favorite game records.
     */
    @NotNull
    Flow<List<GameRecord>> getFavorites();

    int getFavoritesCount();

    boolean isFavorite(@Nullable String gameCode);

    /**
     * The FavoriteAction that is created is passed back through the continuation.
     */
    @Nullable
    Object addFavoriteAction(@Nullable String gameCode, boolean isFavorite, @NotNull final Continuation<? super FavoriteAction> $completion);

    @Nullable
    Object removeFavoriteActions(@NotNull List<String> gameCodes, @NotNull final Continuation<? super Unit> $completion);

    @Nullable
    Object mergeWithFavoritesFromServer(@Nullable List<String> codes, @NotNull final Continuation<? super Unit> $completion);

    @Nullable
    Object getFavoriteActions(@NotNull final Continuation<? super List<FavoriteAction>> $completion);

    /**
     * Saves the last played date of the game as a {@link com.bralevo.middle.model.GameRecord}.
     */
    @Nullable
    Object saveLastPlayedDate(@NotNull GameInfo model, long lastPlayed, @NotNull final Continuation<? super Unit> $completion);

    @Nullable
    Object removeLastPlayedDate(@NotNull GameInfo model, @NotNull final Continuation<? super Unit> $completion);

    @Nullable
    Object getRecentlyPlayed(@NotNull final Continuation<? super List<GameRecord>> $completion);
}
