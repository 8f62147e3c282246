/*
 * Logs each received failure, then, for a DownloadGameException, sends one game_failed_to_download
 * event per listed game, with that game's id filling the {gameId} placeholder; other throwables
 * are only logged.
 */
package com.bralevo.unified

import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.game.download.exception.DownloadGameException
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadFailureAnalytics(private val activity: MainActivity) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        Logger.e(value)
        if (value is DownloadGameException) {
            for (game in value.gameInfoList) {
                val event = Events.just("game_failed_to_download")
                event.withPlaceholder("{gameId}", game.id)
                activity.middleLayer.analytics.sendEvent(event)
            }
        }
    }
}
