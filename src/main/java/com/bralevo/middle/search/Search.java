/*
 * Declares game search over lobby games: filtering by a query, plus a search history that can be
 * added to, read, pruned by game id or cleared.
 */
package com.bralevo.middle.search;

import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Module Search
 */
public interface Search {

  /**
   * The query is nullable, so implementations must handle a missing query.
   */
  @Nullable
  Object filterGames(@Nullable String query, @NotNull Continuation<? super List<LobbyGameInfo>> continuation);

  @Nullable
  Object getSearchHistory(@NotNull Continuation<? super List<LobbyGameInfo>> continuation);

  void saveToSearchHistory(@NotNull LobbyGameInfo game);

  @Nullable
  Object delete(@NotNull String gameId, @NotNull Continuation<? super Unit> continuation);

  @Nullable
  Object deleteAll(@NotNull Continuation<? super Unit> continuation);
}
