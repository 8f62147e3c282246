/*
 * Runs resumeLoginProcess and hands any throwable to the caller's onError, wrapping a cancellation
 * in a CancellationException that names a stack-trace class.
 */
package com.bralevo.middle.userservice

import kotlinx.coroutines.CancellationException

internal suspend fun UserServiceImpl.resumeLoginBody(onError: (Throwable) -> Unit) {
    try {
        resumeLoginProcess()
    } catch (e: Throwable) {
        onError(
            if (e is CancellationException) {
                CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            } else e
        )
    }
}
