package com.bralevo.unified.splashscreen

import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the update-screen work on the given context, then reports success on the caller's context;
 * any failure other than cancellation is swallowed here; cancellation is rethrown to the caller.
 */
internal suspend fun CoroutineScope.backFromUpdateScreenExecute(context: CoroutineContext,
                                                                logger: Logger,
                                                                presentationRef: SplashScreenPresenter) {
    try {
        withContext(context) {
            presentationRef.backFromUpdateScreenWork()
        }

        // Reached only if the work above completed without throwing.
        presentationRef.handleInitializationSuccess()
    } catch (throwable: Throwable) {
        // The cancellation is wrapped and rethrown; other failures end here.
        if (throwable is CancellationException) {
            throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, throwable)
        }
    }
}
