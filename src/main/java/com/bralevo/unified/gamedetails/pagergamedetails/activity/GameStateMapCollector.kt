/*
 * Turns each state-changed event into a freshly computed VisualGameState for the holder's game and
 * forwards it downstream.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import com.bralevo.game.StateChangedEvent
import kotlinx.coroutines.flow.FlowCollector

class GameStateMapCollector(
    private val collector: FlowCollector<VisualGameState>,
    private val activity: PagerGameDetailsActivity,
    private val holder: PagerGameDetailsAdapter.GameViewHolder
) : FlowCollector<StateChangedEvent> {
    /**
     * The event's contents are ignored; it only triggers re-reading the current login and game
     * state, so every event yields a full recompute.
     */
    override suspend fun emit(value: StateChangedEvent) {
        val userState = activity.middleLayer.userService.userState
        val gameState = activity.middleLayer.gameLayer.getGameState(holder.mGameInfo)
        val state = activity.updateVisualGameState(userState.isLoggedIn, gameState, holder.mGameInfo)
        collector.emit(state)
    }
}
