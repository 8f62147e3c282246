/*
 * Emits true downstream for every state-change event and ignores the event's contents.
 */
package com.bralevo.middle

import com.bralevo.game.StateChangedEvent

import kotlinx.coroutines.flow.FlowCollector

class GameStateMapCollector(
    private val downstream: FlowCollector<Boolean>
): FlowCollector<StateChangedEvent> {
    override suspend fun emit(value: StateChangedEvent) {
        downstream.emit(true)
    }
}
