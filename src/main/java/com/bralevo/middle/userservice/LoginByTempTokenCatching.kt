/*
 * Runs loginProcess(true) and hands each caught Throwable to handleException.
 */
package com.bralevo.middle.userservice

import java.util.concurrent.CancellationException

internal suspend fun UserServiceImpl.loginByTempTokenCatching() {
    try {
        loginProcess(true)
    } catch (e: Throwable) {
        // Cancellation is replaced by a new one naming a stack-frame class, original kept as
        // cause.
        val exception = if (e is CancellationException) {
            kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
        } else {
            e
        }
        handleException(exception)
    }
}
