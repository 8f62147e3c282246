/*
 * Declares two removal paths for obsolete games: one call per technology and one per-game call
 * that suspends; the nested binder returns the service.
 */
package com.bralevo.game.obsolete;

import com.bralevo.middle.model.ObsoleteGame;
import com.bralevo.unified.commons.model.GameInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Removes obsolete games.
 */
public interface IObsoleteGamesService
{
   void removeObsoleteGamesByTechnology(@NotNull GameInfo.GameTechnology gameTechnology);

   /**
    * Kotlin callers see this as a suspend function, while Java callers must pass the Continuation
    * themselves.
    */
   @Nullable Object removeGame(@NotNull ObsoleteGame game, @NotNull String gameCode, @NotNull Continuation<? super Unit> continuation);

   // Binder interface that gives access to the service
   interface IObsoleteGamesServiceBinder
   {
      @NotNull IObsoleteGamesService getService();
   }
}
