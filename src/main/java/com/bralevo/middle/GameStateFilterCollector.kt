/*
 * Forwards a state-change event only when its gameId equals the id of the GameInfo given at
 * construction. Any other event is dropped without notice.
 */
package com.bralevo.middle

import com.bralevo.game.StateChangedEvent
import com.bralevo.unified.commons.model.GameInfo

import kotlinx.coroutines.flow.FlowCollector

class GameStateFilterCollector(
    private val downstream: FlowCollector<StateChangedEvent>,
    private val gameInfo: GameInfo
): FlowCollector<StateChangedEvent> {
    override suspend fun emit(value: StateChangedEvent) {
        if(value.gameId == gameInfo.id){
            downstream.emit(value)
        }

    }
}
