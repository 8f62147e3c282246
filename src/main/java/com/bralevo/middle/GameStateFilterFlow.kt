/*
 * Narrows a flow of state-change events to a single game. Each collect call wraps the caller's
 * collector in a GameStateFilterCollector bound to the same GameInfo, then collects upstream
 * through that filter.
 */
package com.bralevo.middle

import com.bralevo.game.StateChangedEvent
import com.bralevo.unified.commons.model.GameInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameStateFilterFlow(
    private val upstream: Flow<StateChangedEvent>,
    private val gameInfo: GameInfo
): Flow<StateChangedEvent> {
    override suspend fun collect(collector: FlowCollector<StateChangedEvent>) {
        val gameStateFilterCollector = GameStateFilterCollector(collector, gameInfo)
        upstream.collect(gameStateFilterCollector)
    }
}
