/*
 * Loads the single app config on the given dispatcher and passes Unit to onResult. Failures,
 * including cancellation wrapped with a class name from the stack trace, go to onError and are not
 * rethrown.
 */
package com.bralevo.unified.splashscreen

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun SplashScreenPresenter.loadSingleAppConfigExecute(
    onError: (Throwable) -> Unit,
    dispatcher: CoroutineContext,
    onResult: (Unit) -> Unit
) {
    try {
        onResult(
            withContext(dispatcher) {
                loadSingleAppConfigExecuteInner()
            }
        )
    } catch (ex: Throwable) {
        if (ex is CancellationException) {
            val e = CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ex)
            onError(e)
        } else {
            onError(ex)
        }
    }
}
