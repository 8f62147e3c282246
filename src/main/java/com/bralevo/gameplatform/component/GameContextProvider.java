/*
 * Gives access to the current game context as an IGameBusyInterface, never null.
 */
package com.bralevo.gameplatform.component;

import com.bralevo.gameplatform.context.IGameBusyInterface;

import org.jetbrains.annotations.NotNull;

public interface GameContextProvider
{
   @NotNull
   IGameBusyInterface getGameContext();
}
