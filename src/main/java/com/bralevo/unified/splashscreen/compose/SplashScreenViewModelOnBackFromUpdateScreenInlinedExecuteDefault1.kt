package com.bralevo.unified.splashscreen.compose

import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class SplashScreenViewModelOnBackFromUpdateScreenInlinedExecuteDefault1(
    private val context: CoroutineContext,
    private val receiver: Any,
    private val model: SplashScreenViewModel
) {
    suspend operator fun invoke() = try {
        withContext(context) {
            GameListInteractor.init(model.middleLayer)
        }
        // Runs only if GameListInteractor.init returned without throwing.
        model.handleInitializationSuccess()
    } catch (e: Throwable) {
        // The wrapped cancellation is created but not thrown or passed on, so every failure,
        // cancellation included, ends inside this catch.
        if (e is CancellationException) {
            CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
        }

        (receiver as Logger).javaClass
    }
}
