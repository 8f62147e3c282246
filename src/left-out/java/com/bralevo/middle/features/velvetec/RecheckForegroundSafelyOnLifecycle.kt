/*
 * Runs the lifecycle recheck in the given coroutine context and catches every Throwable, so no
 * failure or cancellation reaches the caller.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun VelveTecHelper.recheckForegroundSafelyOnLifecycle(
    init: CoroutineContext,
    logger: Logger,
) {
    try {
        withContext(init) { recheckForegroundOnLifecycle() }
    } catch (cause: Throwable) {
        // The error is only built here; it is not reported any further.
        val reportedError = if (cause is CancellationException) {
            // Wraps a cancellation with the class name from the third frame of the current
            // thread's stack, keeping the original as its cause.
            CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", cause)
        } else {
            cause
        }
    }
}
