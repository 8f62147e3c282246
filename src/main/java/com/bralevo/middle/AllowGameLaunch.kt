package com.bralevo.middle

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Game launch is allowed only after a 500 ms delay; if cancelled first, the flag stays false.
 */
suspend fun MiddleLayer.allowGameLaunch() {
    try {
        delay(500)
        allowedGameLaunch = true
    } catch (error: Throwable) {
        // Builds an exception that is never thrown, so cancellation ends here.
        if(error is CancellationException) {
            CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", error)
        }
    }
}
