/*
 * Logs any download error. When the error is a DownloadGameException, it also sends one analytics
 * event for each game that failed.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.game.download.exception.DownloadGameException
import com.bralevo.unified.utils.Logger

class GameDownloadErrorLogger(
    private val activity: PagerGameDetailsActivity
) {

    operator fun invoke(e: Throwable) {
        Logger.e("Exception occurred during display error from game download", e)
        (e as? DownloadGameException)?.let {
            // An empty gameInfoList sends no events, and errors of any other type are only logged.
            for (gameInfo in it.gameInfoList) {
                activity.middleLayer.analytics.sendEvent(
                    Events.just("game_failed_to_download")
                        .apply { withPlaceholder("{gameId}", gameInfo.id) }
                )
            }
        }
    }

}
