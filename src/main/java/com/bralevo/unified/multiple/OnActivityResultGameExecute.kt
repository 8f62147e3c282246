/*
 * After an activity result, runs makeVelveTecCheck in the given context, then switches the lobby
 * to the requested game only if it differs from the current one. Failures other than cancellation
 * are logged rather than thrown.
 */
package com.bralevo.unified.multiple

import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class OnActivityResultGameExecute @JvmOverloads constructor(
    private val activity: MultipleGamesActivity,
    private val context: CoroutineContext,
    private val logger: Logger,
    private val gameParams: LaunchGameParams
) {
    suspend fun run() {
        try {
            withContext(context) {
                activity.lobby.makeVelveTecCheck(activity)
            }

            // When gameInfo is null, the id is compared with null, so a non-null gameId triggers a
            // switch.
            if (gameParams.gameId != activity.model.gameInfo?.id) {
                activity.lobby.switchGame(activity, gameParams)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            }
            logger.e(e)
        }
    }
}
