package com.bralevo.unified.multiple

import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Wraps logout in a coroutine step. Any Throwable other than cancellation is logged instead of
 * being passed to the caller.
 */
class LogOutExecute @JvmOverloads constructor(
    private val activity: MultipleGamesActivity,
    private val context: CoroutineContext,
    private val logger: Logger
) {
    suspend fun run() {
        try {
            withContext(context) {
                activity.lobby.logout()
            }

            // Runs only after logout() in the given context returns without throwing, and back in
            // the caller's context.
            activity.closeForce(true)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            }
            logger.e(e)
        }
    }
}
