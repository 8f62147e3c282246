/*
 * Terminal collector that passes every VisualGameState, whatever its subtype, to the holder's
 * bindUpdateUIGameState.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import kotlinx.coroutines.flow.FlowCollector

class GameStateCollector(
    private val holder: PagerGameDetailsAdapter.GameViewHolder
) : FlowCollector<VisualGameState> {
    override suspend fun emit(value: VisualGameState) {
        holder.bindUpdateUIGameState(value)
    }
}
