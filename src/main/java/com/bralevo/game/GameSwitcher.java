package com.bralevo.game;

import com.bralevo.unified.commons.model.GameInfo;
import com.bralevo.unified.commons.model.LobbyGameInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Tracks the current game and moves between games on start, switch and close.
 */
public interface GameSwitcher
{
   void onGameStart(
      @NotNull android.content.Context context,
      @NotNull GameInfo newGame
   );

   void onGameSwitch(
      @NotNull android.content.Context context,
      @NotNull GameInfo newGame
   );

   /**
    * Closing is keyed by table id, not by GameInfo.
    */
   void onGameClose(
      @NotNull java.lang.String tableId
   );

   void setCurrentGameInfo(
      @Nullable LobbyGameInfo info
   );

   @Nullable
   LobbyGameInfo getCurrentGameInfo();

   @Nullable
   Object getNext(
      @NotNull kotlin.coroutines.Continuation<? super LobbyGameInfo> continuation
   );

   @Nullable
   Object getPrevious(
      @NotNull kotlin.coroutines.Continuation<? super LobbyGameInfo> continuation
   );
}
