package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class GameStateCollector(
    private val fragment: HtmlGameFragment,
    private val logger: Logger,
) : FlowCollector<Boolean> {

    /**
     * The emitted value is ignored; every emission just rechecks the game state.
     */
    override suspend fun emit(value: Boolean) {
        // Any Throwable from checkGameState other than cancellation is swallowed so one failure never ends the collection.
        @Suppress("TooGenericExceptionCaught")
        try {
            fragment.checkGameState()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // errors are swallowed
        }
    }
}
