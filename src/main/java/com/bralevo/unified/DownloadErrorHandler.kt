/*
 * Shows the game-download error dialog for each received failure. Only when that call throws does
 * it log the thrown exception and, if it is a DownloadGameException, send one
 * game_failed_to_download event per game it lists.
 */
package com.bralevo.unified

import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.game.download.exception.DownloadGameException
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadErrorHandler(
    private val activity: MainActivity,
) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        try {
            (activity.middleLayer.lobby.commonDialogs as CommonDialogsImpl).showGameDownloadErrorDialog(activity, value)
        } catch (e: Throwable) {
            Logger.e(e)
            // This tests e, the exception from the dialog call, not the received value.
            if (e is DownloadGameException) {
                for (game in e.gameInfoList) {
                    val event = Events.just("game_failed_to_download")
                    event.withPlaceholder("{gameId}", game.id)
                    activity.middleLayer.analytics.sendEvent(event)
                }
            }
        }
    }
}
