package com.bralevo.unified

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException

/**
 * Logs out, logging any failure other than cancellation instead of letting it reach the caller.
 */
suspend fun BaseActivity.alertButtonClickedLaunch(logger: Logger) {
    try {
        try {
            middleLayer.userService.logout()
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Cancellation is rethrown with a frame's class name in the message, and the outer
                // catch passes it on.
                throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            } else {
                throw e
            }
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        logger.e(e)
    }
}
