/*
 * Turns state-change events into a Boolean flow by collecting upstream through a
 * GameStateMapCollector, so each upstream event yields one true.
 */
package com.bralevo.middle

import com.bralevo.game.StateChangedEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameStateMapFlow(
    private val upstream: Flow<StateChangedEvent>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val gameStateMapCollector = GameStateMapCollector(collector)
        upstream.collect(gameStateMapCollector)
    }
}
