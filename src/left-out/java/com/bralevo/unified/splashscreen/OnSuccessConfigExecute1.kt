/*
 * Runs onSuccessConfigLambda under the given child coroutine context and passes any failure on to
 * the caller.
 */
package com.bralevo.unified.splashscreen

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun SplashScreenPresenter.onSuccessConfigExecute1(
    childContext: CoroutineContext
) {
    try {
        withContext(childContext) {
            onSuccessConfigLambda()
        }
    } catch (e: Throwable) {
        // A cancellation is wrapped in a new exception whose message names the class at index 2 of
        // the stack trace, with the original kept as its cause.
        if (e is CancellationException) {
            val exceptionMessage =
                "Cancellation of ${Thread.currentThread().stackTrace[2].className}"
            throw CancellationException(exceptionMessage, e)
        }
        throw e
    }
}
