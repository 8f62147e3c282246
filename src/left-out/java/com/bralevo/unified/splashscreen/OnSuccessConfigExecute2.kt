/*
 * Runs onSuccessConfigInit in the child context, then calls handleInitializationSuccess back in
 * the caller's context. Failures propagate, and cancellations are wrapped the same way as in
 * onSuccessConfigExecute1.
 */
package com.bralevo.unified.splashscreen

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun SplashScreenPresenter.onSuccessConfigExecute2(
    childContext: CoroutineContext
) {
    try {
        withContext(childContext) {
            onSuccessConfigInit()
        }.let {
            // This is skipped when the init throws, because control jumps straight to the catch.
            handleInitializationSuccess()
        }
    } catch (e: Throwable) {
        if (e is CancellationException) {
            val exceptionMessage =
                "Cancellation of ${Thread.currentThread().stackTrace[2].className}"
            throw CancellationException(exceptionMessage, e)
        }
        throw e
    }
}
