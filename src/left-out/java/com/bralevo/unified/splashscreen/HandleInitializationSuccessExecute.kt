/*
 * Runs the post-initialization step: fetches removal-suggested games on the given context, decides
 * whether login shows on start, then navigates on when the list is empty or shows the removal
 * dialog otherwise. Any throwable is logged rather than rethrown.
 */
package com.bralevo.unified.splashscreen

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun SplashScreenPresenter.handleInitializationSuccessExecute(
    context: CoroutineContext,
    logger: Logger
) {
    try {
        val games = withContext(context) {
            handleInitializationSuccessExecuteInner()
        }

        val isBioEnabled = middleLayer.biometricsLogin.isShowBiometricsOnStart()
        // Equivalent to logged out and either the licensee setting or start-up biometrics enabled.
        showLoginOnStart = !(middleLayer.repository.userInfo.isLoggedIn ||
                !middleLayer.repository.configs.licenseeSettings.showLoginOnStart && !isBioEnabled)
        if (games.isEmpty()) {
            navigateToNextScreen()
        } else {
            showRemovalDialog(games)
        }

    } catch (ex: Throwable) {
        // Cancellation is rewrapped with the class name at index 2 of the current thread's stack
        // trace, keeping the original as cause.
        val error = if (ex is CancellationException) {
            CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ex)
        } else {
            ex
        }
        logger.e(error)
    }
}
