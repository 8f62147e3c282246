package com.bralevo.unified.multiple

import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Runs onActivityResultBody on the given dispatcher, then, back in the caller's context, switches
 * game. Any Throwable other than cancellation is logged and never rethrown.
 */
internal suspend inline fun MultipleGamesActivity.onActivityResultExecute(
    params: LaunchGameParams,
    dispatcher: CoroutineContext,
    log: Logger
) {
    try {
        withContext(dispatcher) { onActivityResultBody() }

        // Switch only when the requested game is not the one already shown
        if (params.gameId != model.gameInfo?.id) {
            lobby.switchGame(this@onActivityResultExecute, params)
        }
    } catch (ignored: Throwable) {
        if (ignored is CancellationException) {
            throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ignored)
        }
        log.v(null, null, ignored)
    }
}
