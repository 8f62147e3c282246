package com.bralevo.game;

import com.bralevo.middle.data.games.GamesRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Manages downloaded games and their storage, limit, Wi-Fi-only and auto-removal settings.
 */
public interface GameManagement
{
   /**
    * The counter is shared and mutable, so callers may read or update it across threads.
    */
   @NotNull
   java.util.concurrent.atomic.AtomicInteger getDownloadedGamesCount();

   @Nullable
   Object getDownloadedGamesSize(
      @NotNull kotlin.coroutines.Continuation<? super java.lang.Long> continuation
   );

   @NotNull
   java.util.List<com.bralevo.unified.commons.model.LobbyGameInfo> getDownloadedGames();

   void setInitialDownloadedGamesCount();

   long getUsedSpace();

   long getTotalSpace();

   long getFreeSpace();

   /**
    * Limit is given in whole gigabytes, presumably within getMinLimit and getMaxLimit.
    */
   void setGameLimit(
      int limitInGB
   );

   int getGameLimit();

   int getMaxLimit();

   int getMinLimit();

   boolean onWifiOnly();

   boolean getAutoRemovingStatus();

   void setAutoRemovingStatus(
      boolean status
   );

   int getAutoRemovingPeriod();

   /**
    * Period is counted in days.
    */
   void setAutoRemovingPeriod(
      int days
   );

   void setWifiOnly(
      boolean value
   );

   @Nullable
   Object getSelectedGamesSize(
      @NotNull java.util.List<? extends com.bralevo.unified.commons.model.GameInfo> games,
      @NotNull kotlin.coroutines.Continuation<? super java.lang.Long> continuation
   );

   @NotNull
   java.util.List<com.bralevo.unified.commons.model.LobbyGameInfo> getReadyToPlayGames();

   @NotNull
   java.util.List<com.bralevo.unified.commons.model.LobbyGameInfo> getGamesByFilter(
      @NotNull GamesRepository.Filter filterType
   );

   @Nullable
   Object getSuggestedForRemovingGames(
      @NotNull kotlin.coroutines.Continuation<? super java.util.List<com.bralevo.unified.commons.model.LobbyGameInfo>> continuation
   );

   @Nullable
   Object removeGames(
      @NotNull java.util.List<com.bralevo.unified.commons.model.LobbyGameInfo> games,
      @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation
   );
}
