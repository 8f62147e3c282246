/*
 * Converts each download progress event into a Downloading visual state carrying its percentage
 * and forwards it downstream in the order received.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import com.bralevo.game.GameLayer
import kotlinx.coroutines.flow.FlowCollector

class DownloadingMapCollector(
    private val collector: FlowCollector<VisualGameState.Downloading>
) : FlowCollector<GameLayer.ProgressEvent> {
    override suspend fun emit(value: GameLayer.ProgressEvent) {
        val state = VisualGameState.Downloading(value.percentageProgress)
        collector.emit(state)
    }
}
