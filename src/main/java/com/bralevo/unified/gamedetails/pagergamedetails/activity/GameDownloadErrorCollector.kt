/*
 * Shows the game download error dialog. Any exception thrown while showing it, including a failed
 * cast of commonDialogs, is caught, logged, and checked for analytics.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.game.download.exception.DownloadGameException
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.utils.Logger

class GameDownloadErrorCollector(private val activity: PagerGameDetailsActivity) {

    operator fun invoke(error: Throwable) {
        kotlin.runCatching {

            (activity.middleLayer.lobby.commonDialogs as CommonDialogsImpl)
                .showGameDownloadErrorDialog(activity, error)

        }.onFailure { e ->
            Logger.e("Exception occurred during display error from game download", e)

            // This checks the exception raised while showing the dialog, not the original download
            // error.
            when (e) {
                is DownloadGameException -> {
                    // Sends one analytics event per game in the list, with the game's id in place
                    // of the placeholder.
                    e.gameInfoList.forEach {
                        activity.middleLayer.analytics.sendEvent(
                            Events.just("game_failed_to_download")
                                .apply { withPlaceholder("{gameId}", it.id) }
                        )
                    }
                }
            }
        }
    }

}
