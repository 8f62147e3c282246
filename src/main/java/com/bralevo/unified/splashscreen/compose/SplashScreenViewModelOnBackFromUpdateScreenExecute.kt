/*
 * Initialises the game list interactor with the view model's middle layer on the given context,
 * then reports success to the view model. A cancellation is rethrown, and any other failure
 * becomes an initialization error.
 */
package com.bralevo.unified.splashscreen.compose

import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class SplashScreenViewModelOnBackFromUpdateScreenExecute(
    private val context: CoroutineContext,
    private val logger: Any,
    private val model: SplashScreenViewModel
) {
    suspend operator fun invoke() = try {
        withContext(context) {
            GameListInteractor.init(model.middleLayer)
        }
        // This runs only after withContext returns normally, so success is reported only once init
        // has completed without throwing.
        model.handleInitializationSuccess()
    } catch (e: Throwable) {
        // The cancellation is wrapped and rethrown; any other failure shows the splash's error screen.
        if (e is CancellationException) {
            throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
        }

        model.handleInitializationError(e)
    }
}
