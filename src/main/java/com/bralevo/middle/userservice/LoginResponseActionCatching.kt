package com.bralevo.middle.userservice

import java.util.concurrent.CancellationException

private suspend fun UserServiceImpl.loginResponseActionCatching() {
    try {
        // Any fetch failure, including cancellation, is swallowed here and ends in reset().
        middleLayer.quickDepositApi.fetch()
    } catch (e: Throwable) {
        // The wrapped cancellation is built but not rethrown; any failure just resets quick deposit.
        if (e is CancellationException) {
            kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
        }
        middleLayer.quickDepositApi.reset()
    }
}
