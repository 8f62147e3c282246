/*
 * Launches a bingo room by starting BingoActivity with the lobby intent that BingoActivity builds
 * from the given launch parameters.
 */
package com.bralevo.unified.bingo.nextgen

import android.content.Context

import com.bralevo.unified.commons.game.BingoLobbyNextGenNavigator
import com.bralevo.unified.commons.game.LaunchGameParams

class BingoLobbyNextGenNavigatorImpl : BingoLobbyNextGenNavigator {
    override fun launchNextGenBingoRoom(context: Context, params: LaunchGameParams) {
        context.startActivity(BingoActivity.createLobbyIntentForRoom(context, params))
    }
}
