/*
 * Loads casino configs on the given dispatcher and passes Unit to onResult on success. Any
 * throwable, including one from onResult itself, is sent to onError instead of propagating.
 */
package com.bralevo.unified.splashscreen

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun SplashScreenPresenter.loadCasinoConfigsExecute(
    onError: (Throwable) -> Unit,
    dispatcher: CoroutineContext,
    checkMaintenancePage: Boolean,
    onResult: (Unit) -> Unit
) {
    try {
        onResult(
            withContext(dispatcher) {
                loadCasinoConfigsExecuteInner(checkMaintenancePage)
            }
        )
    } catch (ex: Throwable) {
        if (ex is CancellationException) {
            // The cause is kept while the message names the class read from index 2 of the current
            // thread's stack trace.
            val e = CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ex)
            onError(e)
        } else {
            onError(ex)
        }
    }
}
