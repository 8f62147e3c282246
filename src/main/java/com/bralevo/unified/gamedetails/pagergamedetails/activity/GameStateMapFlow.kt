/*
 * Wraps the game layer's state-changed event flow so collectors receive VisualGameState values,
 * computed per event by a GameStateMapCollector using the activity and holder.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import com.bralevo.game.StateChangedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameStateMapFlow(
    private val upstream: Flow<StateChangedEvent>,
    private val activity: PagerGameDetailsActivity,
    private val holder: PagerGameDetailsAdapter.GameViewHolder
) : Flow<VisualGameState> {
    override suspend fun collect(collector: FlowCollector<VisualGameState>) {
        upstream.collect(
            GameStateMapCollector(collector, activity, holder)
        )
    }
}
