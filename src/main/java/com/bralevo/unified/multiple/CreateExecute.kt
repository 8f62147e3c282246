package com.bralevo.unified.multiple

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Shows the scope dialog on the given dispatcher. Any Throwable other than cancellation is logged
 * and never rethrown to the caller.
 */
internal suspend inline fun MultipleGamesActivity.createExecute(
    dispatcher: CoroutineContext,
    log: Logger
) {
    try {
        withContext(dispatcher) {
            createScopeDialog()
        }
    } catch (ignored: Throwable) {
        if (ignored is CancellationException) {
            throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ignored)
        }
        log.v(null, null, ignored)
    }
}
