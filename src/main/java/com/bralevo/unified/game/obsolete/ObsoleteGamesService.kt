/*
 * Bound Android service that deletes installed files for obsolete games and clears their records.
 * A client binds, gets the service through the binder, then calls removeGame directly or
 * removeObsoleteGamesByTechnology to run removals in the background. Each removal checks the
 * technology, deletes the directory named after the game id, reports the uninstall, and drops the
 * database entry. Pending work is cancelled on destroy.
 */
package com.bralevo.unified.game.obsolete

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.bralevo.game.obsolete.IObsoleteGamesService
import com.bralevo.game.obsolete.middleware.getGamesDirectories
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.ObsoleteGame
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.GameInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ObsoleteGamesService : Service(), IObsoleteGamesService {

    /**
     * SupervisorJob lets one failed launch end without cancelling the scope or other launches.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Lazy, because `application` is only set once the service is attached, not at construction.
     */
    val middleLayer: MiddleLayer by lazy {
        (application as LobbyApplication).middleLayer
    }
    val binder = RemoveServiceBinder()

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        scope.cancel()
    }

    override fun onLowMemory() {
        // Cancelling here stops every pending removal; the scope can still launch new ones
        // afterwards.
        scope.coroutineContext.cancelChildren()
    }

    override suspend fun removeGame(game: ObsoleteGame, technology: String) {
        validateGameTechnology(technology)

        val gameDirectories = game.gameTechnology.getGamesDirectories(applicationContext)
        val dir = gameDirectories?.find { it.name == game.gameId }
        AndroidUtils.removeFileSuspendable(dir)
        // The technology is overwritten before the uninstall is reported, so listeners see the
        // passed value.
        middleLayer.gamesRepository.getGame(game.gameId)?.let {
            it.gameTechnology = technology
            middleLayer.gameLayer.onGameUninstalled(it)
        }
        // Removed last, so the entry stays if an earlier step throws.
        middleLayer.obsoleteGamesDatabase.remove(game.gameId)
    }

    override fun removeObsoleteGamesByTechnology(gameTechnology: GameInfo.GameTechnology) {
        scope.launch {
            val obsoleteGames = middleLayer.obsoleteGamesDatabase.get(gameTechnology)
            // One failure ends the rest of this loop, since the games run one after another in a
            // single coroutine.
            obsoleteGames?.forEach { game ->
                removeGame(game, gameTechnology.value)
            }
        }
    }

    // Only NGM and GPAS technologies are accepted
    fun validateGameTechnology(technology: String) {
        val gameTechnology = GameInfo.GameTechnology.fromString(technology)
        // Any other technology throws IllegalArgumentException before anything is deleted.
        require(
            gameTechnology == GameInfo.GameTechnology.NGM ||
                    gameTechnology == GameInfo.GameTechnology.GPAS
        )
    }

    inner class RemoveServiceBinder : Binder(), IObsoleteGamesService.IObsoleteGamesServiceBinder {

        override fun getService(): ObsoleteGamesService = this@ObsoleteGamesService
    }
}
