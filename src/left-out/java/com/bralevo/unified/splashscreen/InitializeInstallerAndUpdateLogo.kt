package com.bralevo.unified.splashscreen

import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Initializes the installer on the given context, then updates the logo on the caller's context;
 * all failures except cancellation end in the catch.
 */
internal suspend fun CoroutineScope.initializeInstallerAndUpdateLogo(context: CoroutineContext,
                                                                     logger: Logger, presentationRef: SplashScreenPresenter) {
    try {
        withContext(context) {
            presentationRef.initializeMiddleLayer()
        }

        // Skipped when installer initialization throws.
        presentationRef.updateLogo()
    } catch (throwable: Throwable) {
        // The cancellation is wrapped and rethrown; other failures are logged.
        if (throwable is CancellationException) {
            throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, throwable)
        }
        logger.e(throwable)
    }
}
