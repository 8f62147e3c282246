/*
 * Has the shape of a flow catch handler. For a DownloadGameException it sends one
 * game_failed_to_download analytics event per listed game, with {gameId} set to that game's id.
 * Any other throwable is ignored, and nothing is rethrown or emitted.
 */
package com.bralevo.unified.multiple

import com.bralevo.unified.commons.game.download.exception.DownloadGameException
import com.bralevo.unified.commons.analytics.Events

import kotlinx.coroutines.flow.FlowCollector

internal class MultipleGamesActivityDownloadFailureLogger(
    private val activity: MultipleGamesActivity
) {

    suspend operator fun invoke(collector: FlowCollector<Throwable>, throwable: Throwable) {
        when (throwable) {
            is DownloadGameException -> {
                throwable.gameInfoList.forEach {
                    val analytics = activity.lobby.getAnalytics()
                    val event = Events.just("game_failed_to_download")
                    event.withPlaceholder("{gameId}", it.id)
                    analytics.sendEvent(event)
                }
            }
        }
    }
}
