/*
 * Runs the game startup task against the middle layer inside the IO scope's context, and logs any
 * failure instead of passing it on.
 */
package com.bralevo.game

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun GameLayerImpl.initMiddleLayer(middleLayer: MiddleLayer, logger: Logger) {
    try {
        withContext(ioScopeNonCancelable.coroutineContext) {
            GameStartupTask(this@initMiddleLayer, middleLayer).run()
        }
    } catch (ex: Throwable) {
        if (ex is CancellationException) {
            val trace = Thread.currentThread().stackTrace
            trace[2].run {
                CancellationFailure.create(this, StringBuilder("Cancellation of "), ex)
            }
        }
        // Nothing is rethrown, cancellation included, so the caller returns normally after any
        // startup failure.
        logger.e(ex, ::initMiddleLayer.name)
    }
}
