/*
 * Runs retryClickedWork for the presenter on the given context and passes its result to onResult.
 * Anything thrown, including by onResult itself, goes to onError instead of propagating.
 */
package com.bralevo.unified.splashscreen

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun retryClickedExecute(onError: (Throwable) -> Unit, context: CoroutineContext,
    onResult:(result:Any?) -> Unit, presenter: SplashScreenPresenter) {
    try {
        onResult(withContext(context) {
            retryClickedWork(presenter)
        })
    } catch (e: Throwable) {
        if(e is CancellationException) {
            // Cancellation is re-wrapped with a message naming a class from the current stack
            // trace, and the original is kept as the cause.
            onError(CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e))
        } else {
            onError(e)
        }
    }
}
