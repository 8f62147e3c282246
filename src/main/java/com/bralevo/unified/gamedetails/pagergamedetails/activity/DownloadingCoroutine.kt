/*
 * Builds the download pipeline for the holder's game: progress events are mapped to Downloading
 * states and bound to the holder by DownloadingCollector.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Observes the game's download progress and shows it on the holder.
 */
class DownloadingCoroutine(
    private val activity: PagerGameDetailsActivity,
    private val holder: PagerGameDetailsAdapter.GameViewHolder
) {

    /**
     * flowOn moves only the upstream progress flow and its mapping to Dispatchers.Default; the
     * holder binding runs in the caller's context.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        DownloadingMapFlow(
            activity.middleLayer.gameLayer
                .getGameDownloadProgressFlow(holder.mGameInfo)
        )
            .flowOn(Dispatchers.Default)
            .collect(DownloadingCollector(holder))
    }
}
