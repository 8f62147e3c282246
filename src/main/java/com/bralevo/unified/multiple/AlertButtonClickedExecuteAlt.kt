/*
 * Logs out through the Alt path on the given dispatcher, then force-closes the activity only after
 * logout returns; non-cancellation failures are logged and dropped.
 */
package com.bralevo.unified.multiple

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal suspend inline fun MultipleGamesActivity.alertButtonClickedExecuteAlt(
    dispatcher: CoroutineContext,
    log: Logger
) {
    try {
        withContext(dispatcher) { alertButtonClickedLogoutAlt() }
        closeForce(true)
    } catch (ignored: Throwable) {
        if (ignored is CancellationException) {
            // Cancellation must propagate, so it is rethrown wrapped instead of logged.
            throw CancellationException(
                "Cancellation of ${Thread.currentThread().stackTrace[2].className}", ignored)
        }
        log.v(null, null, ignored)
    }
}
