package com.bralevo.game

import com.bralevo.game.download.GameDownloadHelper
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException

internal suspend fun GameLayerImpl.downloadGameSizeAndStart(game: GameInfo, logger: Logger) {
    try {
        // The download files are filled first, so the size is that of the files the download fetches
        GameWrapperFactory.getGameWrapper(game).prepareForDownloading(context, game)
        val gameSize: Long = gameDownloadHelper.getGameSize(game)
        // Starts only when free space is at least three times the reported size, e.g. a 100 MB
        // game needs 300 MB free.
        if (gameManagement.freeSpace >= gameSize * GameDownloadHelper.FREE_SPACE_LIMIT_MULTIPLIER) {
            // Size is saved before the download starts, after the wrapper has been prepared.
            saveGameSize(game)
            gameDownloadHelper.startDownload(game)
        } else {
            publishSpaceLimitError()
        }
    } catch (ex: Throwable) {
        if (ex is CancellationException) {
            // Index 2 skips the getStackTrace and current frames to reach the caller; the returned
            // Result is dropped.
            val trace = Thread.currentThread().stackTrace
            trace[2].run {
                CancellationFailure.create(this, StringBuilder("Cancellation of "), ex)
            }
        }
        // Every failure, cancellation included, is logged; all but cancellation are swallowed, so callers never see them.
        logger.e(ex, ::downloadGameSizeAndStart.name)
        if (ex is CancellationException) throw ex
    }
}
