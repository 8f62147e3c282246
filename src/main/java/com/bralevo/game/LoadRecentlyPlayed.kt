/*
 * Loads all recently played entries and discards the returned value; any failure, cancellation
 * included, is logged and not rethrown.
 */
package com.bralevo.game

import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException

private suspend fun GameLayerImpl.loadRecentlyPlayed(logger: Logger) {
    try {
        recentlyPlayed.getAllRecentlyPlayed()
    } catch (ex: Throwable) {
        if (ex is CancellationException) {
            val trace = Thread.currentThread().stackTrace
            trace[2].run {
                CancellationFailure.create(this, StringBuilder("Cancellation of "), ex)
            }
        }
        // The log entry is tagged with this function's own name.
        logger.e(ex, ::loadRecentlyPlayed.name)
    }
}
