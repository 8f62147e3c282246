/*
 * Runs the startup steps that follow a config load on the splash view model. Inside the supplied
 * context it initializes the game list interactor, sends a load-time analytics event and validates
 * biometrics on the IO dispatcher. Only then does it report success.
 */
package com.bralevo.unified.splashscreen.compose

import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Failures are logged, shown by handleInitializationError and returned in the Result;
 * handleInitializationSuccess runs only when every step inside completes.
 */
suspend fun SplashScreenViewModel.executeConfigsLoadedPostAction(
    logger: Logger,
    context: CoroutineContext
) = Result.runCatching {
    withContext(context) {
        GameListInteractor.init(middleLayer)
        // The event name depends on isFirstLaunch, and startEventTime marks where the multi-step
        // timing began.
        middleLayer.analytics.trySendEvent(
            Events.multiStepEvent(
                if (middleLayer.settings.isFirstLaunch) "first_app_load_time" else "app_load_time",
                startEventTime
            )
        )

        // Biometric validation always moves to Dispatchers.IO, whatever context the caller
        // supplied.
        withContext(Dispatchers.IO) {
            middleLayer.biometricsLogin.validateBiometrics()
        }
    }
    // This runs after withContext returns, so it executes in the caller's context rather than in
    // the supplied one.
    handleInitializationSuccess()
}.onFailure {
    logger.w(it, "executeConfigsLoadedPostAction failed")
    handleInitializationError(it)
}
