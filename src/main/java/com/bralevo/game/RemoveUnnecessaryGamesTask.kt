/*
 * Removes every downloaded game whose id is not in the given set. Any failure ends the loop
 * silently, except that a java.util.concurrent CancellationException is rethrown as a coroutines
 * CancellationException so the cancellation still reaches the caller.
 */
package com.bralevo.game

import com.bralevo.unified.commons.model.GameInfo
import java.util.concurrent.CancellationException

class RemoveUnnecessaryGamesTask(
    private val gameWrapper: GameWrapper,
    private val impl: GameLayerImpl,
    private val games: Set<String>,
) {
    suspend fun run() {
        try {
            gameWrapper.getDownloadedGamesIds(impl.context).forEach { id: String ->
                if (id !in games) {
                    impl.removeGame(GameInfo(id))
                }
            }
        } catch (t: Throwable) {
            if (t is CancellationException) {
                throw kotlinx.coroutines.CancellationException(
                    "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                    t,
                )
            }
        }
    }
}
