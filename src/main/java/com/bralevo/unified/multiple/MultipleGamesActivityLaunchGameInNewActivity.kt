/*
 * Runs the lobby's makeVelveTecCheck in the supplied coroutine context, then calls launchGame with
 * the stored params only after that check returns. A throwable from either step closes the
 * activity by force, and a cancellation is logged first.
 */
package com.bralevo.unified.multiple

import android.util.Log
import com.bralevo.unified.commons.game.LaunchGameParams

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

internal class MultipleGamesActivityLaunchGameInNewActivity(
    private val context: CoroutineContext,
    private val activity: MultipleGamesActivity,
    private val params: LaunchGameParams
) {
    suspend operator fun invoke() {
        try {
            withContext(context) {
                activity.lobby.makeVelveTecCheck(activity)
            }
            activity.lobby.launchGame(activity, params)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Frame 2 of the current thread's stack trace is read as the caller, and its class
                // name becomes the log tag.
                val caller = Thread.currentThread().stackTrace[2]
                Log.d(caller.className, "Cancellation of ${caller.methodName}", e)
            }
            activity.closeForce()
        }
    }
}
