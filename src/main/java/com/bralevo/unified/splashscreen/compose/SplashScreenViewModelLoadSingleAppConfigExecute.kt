/*
 * Runs the view model's loadSingleAppConfigAsync on the given context, then hands the result to
 * onResult. Any throwable from either step, cancellation included, goes to onError instead.
 */
package com.bralevo.unified.splashscreen.compose

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class SplashScreenViewModelLoadSingleAppConfigExecute(
    private val onError: Function1<Throwable, Unit>,
    private val context: CoroutineContext,
    private val onResult: Function1<Unit, Unit>,
    private val model: SplashScreenViewModel
) {
    suspend fun invoke() = try {
        val result = withContext(context) {
            model.loadSingleAppConfigAsync()
        }
        onResult(result)
    } catch (e: Throwable) {
        // A cancellation is wrapped with the class name from stack frame 2 and the original as its
        // cause. It is then reported through onError rather than rethrown.
        if (e is CancellationException) {
            val callerClassStackTraceElement = Thread.currentThread().stackTrace[2]
            val original = CancellationException("Cancellation of ${callerClassStackTraceElement.className}", e)
            onError(original)
        } else {
            onError(e)
        }
    }
}
