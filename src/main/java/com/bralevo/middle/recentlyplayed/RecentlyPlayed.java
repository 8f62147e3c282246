/*
 * Exposes recently played lobby games three ways: as a Flow, as a snapshot list, and through
 * suspending fetches of part or all of the list. updateLastPlayed records a played game.
 * refreshCachedGamesList and the trigger SharedFlow concern the cached list.
 */
package com.bralevo.middle.recentlyplayed;

import com.bralevo.unified.commons.model.GameInfo;
import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecentlyPlayed {

  @NotNull
  String CATEGORY_ID = "recently_played";

  /**
   * Points at the single Companion object, so callers can reach its constant through the
   * interface.
   */
  @NotNull
  Companion INSTANCE = Companion.$$INSTANCE;

  @NotNull
  Flow<List<LobbyGameInfo>> getRecentlyPlayedFlow();

  @NotNull
  SharedFlow<Unit> getRecentlyPlayedCacheChangedTriggerFlow();

  @NotNull
  List<LobbyGameInfo> getRecentlyPlayedList();

  /**
   * Suspends and delivers its list through the continuation; count is the only input that selects
   * how many entries are wanted.
   */
  @Nullable
  Object getRecentlyPlayed(int count, @NotNull Continuation<? super List<LobbyGameInfo>> continuation);

  @Nullable
  Object getAllRecentlyPlayed(@NotNull Continuation<? super List<LobbyGameInfo>> continuation);

  void updateLastPlayed(@NotNull GameInfo game);

  void refreshCachedGamesList();

   /**
    * Repeats the interface's CATEGORY_ID value, so the two copies must be changed together or
    * lookups by category id will disagree.
    */
   final class Companion {
      @NotNull
       public static final String CATEGORY_ID = "recently_played";
      public static final Companion $$INSTANCE = new Companion();

      public Companion() {
      }

      public Companion(int i) {
      }
   }
}
