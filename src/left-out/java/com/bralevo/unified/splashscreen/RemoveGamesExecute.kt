/*
 * Removes the given games in the child context, then navigates to the next screen whether the
 * removal succeeds or throws.
 */
package com.bralevo.unified.splashscreen

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun SplashScreenPresenter.removeGamesExecute(
    childContext: CoroutineContext,
    removedGames: List<String>
) {
    try {
        withContext(childContext) {
            removeGamesCall(removedGames)
        }
        // Reached only when the removal finishes without throwing; the catch below navigates after
        // any failure.
        navigateToNextScreen()
    } catch (e: Throwable) {
        if (e is CancellationException) {
            val exceptionMessage =
                "Cancellation of ${Thread.currentThread().stackTrace[2].className}"
            CancellationException(exceptionMessage, e)
        }
        /**
         * removing games is not critical.
         */
        navigateToNextScreen()
    }
}
