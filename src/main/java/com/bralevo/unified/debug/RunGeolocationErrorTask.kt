package com.bralevo.unified.debug

import com.bralevo.unified.utils.Logger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal suspend inline fun DebugWindow.runGeolocationErrorTask(
    ctx: CoroutineContext,
    logger: Logger
) {
    try {
        withContext(ctx) {
            // An empty string is passed as the dialog argument.
            middle.geoLocationHelper.showErrorGeolocationDialog("")
        }
    } catch (e: Throwable) {
        // Failures other than cancellation are not propagated
        if (e is CancellationException) {
            // Index 2 of the stack trace is read to name a caller in the rethrown exception.
            val callerName = Thread.currentThread().getStackTrace()[2].className
            throw CancellationException("Cancellation of $callerName", e)
        }
    }
}
