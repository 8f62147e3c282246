/*
 * Presents a flow of progress events as a flow of Int. Each collect call wraps the caller's
 * collector in a new mapping collector, then collects upstream through it.
 */
package com.bralevo.middle

import com.bralevo.game.GameLayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadProgressMapFlow(
    private val upstream: Flow<GameLayer.ProgressEvent>
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        val downloadProgressMapCollector = DownloadProgressMapCollector(collector)
        upstream.collect(downloadProgressMapCollector)
    }

}
