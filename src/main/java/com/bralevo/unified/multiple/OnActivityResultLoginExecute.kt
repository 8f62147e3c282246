/*
 * After an activity result, runs makeVelveTecCheck in the given context, then passes the result
 * Intent, which may be null, to the activity's login handler. Failures other than cancellation are
 * logged.
 */
package com.bralevo.unified.multiple

import android.content.Intent
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class OnActivityResultLoginExecute @JvmOverloads constructor(
    private val activity: MultipleGamesActivity,
    private val context: CoroutineContext,
    private val logger: Logger,
    private val intent: Intent?
) {
    suspend fun run() {
        try {
            withContext(context) {
                activity.lobby.makeVelveTecCheck(activity)
            }

            // Runs in the caller's context, and only if the check did not throw.
            activity.onLoginResult(intent)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            }
            logger.e(e)
        }
    }
}
