/*
 * Runs the timed check in the given context and passes its outcome to updateVelveTecCheckState: a
 * caught error, or Complete(isSilent); isSilentCheck only steers the check.
 */
package com.bralevo.middle.features.velvetec

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun VelveTecHelper.runForegroundCheck(
    init: CoroutineContext,
    isSilent: Boolean,
    isSilentCheck: Boolean,
    geoIpDetect: Boolean,
) {

    try {
        withContext(init) { checkForegroundWithinTimeout(isSilentCheck, geoIpDetect) }
    } catch (e: Throwable) {
        this.updateVelveTecCheckState(e.reportedError())
        // Returning here keeps a failed check from also being reported Complete.
        return
    }

    try {
        val result = VelveTecHelper.VelveTecCheckState.Complete(isSilent)
        this.updateVelveTecCheckState(result)
    } catch (e: Throwable) {
        this.updateVelveTecCheckState(e.reportedError())
    }
}

/**
 * Cancellations get a calling-class name; other errors pass unchanged.
 */
private fun Throwable.reportedError(): Throwable =
    if (this is CancellationException) {
        CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", this)
    } else {
        this
    }
