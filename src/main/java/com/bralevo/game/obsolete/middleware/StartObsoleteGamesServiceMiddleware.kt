/*
 * Starts the lobby's obsolete-games service with a callback that calls
 * removeObsoleteGamesByTechnology for this technology on the service object it is given.
 */
package com.bralevo.game.obsolete.middleware

import android.content.Context
import com.bralevo.middle.Lobby
import com.bralevo.unified.commons.model.GameInfo

class StartObsoleteGamesServiceMiddleware(
    private val lobby: Lobby
) : ObsoleteGamesMiddleware() {

    override suspend fun checkCurrent(technology: GameInfo.GameTechnology, context: Context) {
        lobby.startObsoleteGamesService {
            it.removeObsoleteGamesByTechnology(technology)
        }
    }

}
