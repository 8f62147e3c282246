/*
 * Describes the running game: a Flow of loaded flags, the current game code, and the busy manager
 * for that game.
 */
package com.bralevo.gameplatform.context;

import com.bralevo.unified.commons.busy.BusyManager;

public interface IGameBusyInterface
{
   @org.jetbrains.annotations.NotNull kotlinx.coroutines.flow.Flow<java.lang.Boolean> gameLoadedFlow();

   @org.jetbrains.annotations.NotNull java.lang.String getCurrentGameCode();

   @org.jetbrains.annotations.NotNull BusyManager.GameBusyManager getGameBusyManager();
}
