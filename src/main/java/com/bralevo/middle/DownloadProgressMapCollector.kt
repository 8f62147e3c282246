/*
 * Adapts an Int collector so it accepts progress events, sending each event's percentageProgress
 * downstream, one value per event.
 */
package com.bralevo.middle

import com.bralevo.game.GameLayer

import kotlinx.coroutines.flow.FlowCollector

class DownloadProgressMapCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<GameLayer.ProgressEvent> {
    override suspend fun emit(value: GameLayer.ProgressEvent) {
        val percentageProgress = value.percentageProgress
        downstream.emit(percentageProgress)
    }
}
