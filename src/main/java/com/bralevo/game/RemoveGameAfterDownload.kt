/*
 * Removes a lobby game and logs any thrown failure under this function's name, so it does not
 * reach the caller.
 */
package com.bralevo.game

import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException

private fun GameLayerImpl.removeGameAfterDownload(game: LobbyGameInfo, logger: Logger) {
    try {
        removeGame(game)
    } catch (ex: Throwable) {
        if (ex is CancellationException) {
            val trace = Thread.currentThread().stackTrace
            // Only java.util.concurrent cancellations reach the failure helper; the Result it
            // returns is discarded.
            trace[2].run {
                CancellationFailure.create(this, StringBuilder("Cancellation of "), ex)
            }
        }
        // Every failure is logged, and since nothing is rethrown, a cancellation ends here too.
        logger.e(ex, ::removeGameAfterDownload.name)
    }
}
