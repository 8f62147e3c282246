package com.bralevo.game

import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo

/**
 * Tracks the current game and moves between games on start, switch and close.
 */
interface GameSwitcher
{
   fun onGameStart(
      context: android.content.Context,
      newGame: GameInfo
   )

   fun onGameSwitch(
      context: android.content.Context,
      newGame: GameInfo
   )

   fun onGameClose(
      tableId: String
   )

   var currentGameInfo: LobbyGameInfo?

   suspend fun getNext(): LobbyGameInfo?

   suspend fun getPrevious(): LobbyGameInfo?
}
