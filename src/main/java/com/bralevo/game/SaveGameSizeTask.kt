package com.bralevo.game

import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.utils.AppPreferences
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException

class SaveGameSizeTask(
    private val impl: GameLayerImpl,
    private val gameInfo: GameInfo,
    private val logger: Logger,
) {
    suspend fun run() {
        try {
            // The size from the download helper is stored in app preferences under the game id.
            // Any throwable is caught below; only a cancellation is passed on to the caller, others
            // are logged.
            val gameSize = impl.gameDownloadHelper.getGameSize(gameInfo)
            AppPreferences.instance(impl.context)
                .putGameSize(gameInfo.id, gameSize)
        } catch (t: Throwable) {
            if (t is CancellationException) {
                throw kotlinx.coroutines.CancellationException(
                    "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                    t,
                )
            }
            logger.e(t)
        }
    }
}
