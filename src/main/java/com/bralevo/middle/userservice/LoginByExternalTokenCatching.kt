/*
 * Runs loginProcess(true), passing any Throwable to handleException rather than propagating it.
 */
package com.bralevo.middle.userservice

import java.util.concurrent.CancellationException

suspend fun UserServiceImpl.loginByExternalTokenCatching() {
    try {
        loginProcess(true)
    } catch (e: Throwable) {
        // Cancellations are rewrapped, keeping the original as cause, with a stack-frame class
        // name.
        val exception = if (e is CancellationException) {
            kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
        } else {
            e
        }
        handleException(exception)
    }
}
