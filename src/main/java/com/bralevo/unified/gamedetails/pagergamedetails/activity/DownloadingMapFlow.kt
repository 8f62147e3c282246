/*
 * Adapts a progress-event flow into Downloading states by collecting the upstream through a
 * DownloadingMapCollector wrapped around the downstream collector.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import com.bralevo.game.GameLayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadingMapFlow(
    private val upstream: Flow<GameLayer.ProgressEvent>
) : Flow<VisualGameState.Downloading> {
    override suspend fun collect(
        collector: FlowCollector<VisualGameState.Downloading>
    ) {
        // Each collect call starts a new upstream collection; nothing is shared between
        // collectors.
        upstream.collect(
            DownloadingMapCollector(
                collector
            )
        )
    }
}
