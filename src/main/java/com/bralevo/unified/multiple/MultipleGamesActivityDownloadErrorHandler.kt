/*
 * Shows the lobby's download error dialog for the given throwable and suspends while it runs. If
 * showing the dialog throws a DownloadGameException, analytics events are sent, and any other
 * throwable from it is dropped.
 */
package com.bralevo.unified.multiple

import com.bralevo.unified.commons.game.download.exception.DownloadGameException
import com.bralevo.unified.commons.analytics.Events

internal class MultipleGamesActivityDownloadErrorHandler(
    private val activity: MultipleGamesActivity
) {

    suspend operator fun invoke(th: Throwable): Unit {
        try {
            activity.lobby.getCommonDialogs().showGameDownloadErrorDialog(activity, th)
        } catch (e: Throwable) {
            when (e) {
                is DownloadGameException -> {
                    // One game_failed_to_download event goes out per listed game, so an exception
                    // with two games sends two events, each with one id.
                    e.gameInfoList.forEach {
                        val analytics = activity.lobby.getAnalytics()
                        val event = Events.just("game_failed_to_download")
                        event.withPlaceholder("{gameId}", it.id)
                        analytics.sendEvent(event)
                    }
                }
            }
        }
    }
}
