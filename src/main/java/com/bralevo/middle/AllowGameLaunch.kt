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
        // Rethrows cancellation naming the calling class, and passes other errors on.
        if(error is CancellationException) {
            throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", error)
        }
        throw error
    }
}
