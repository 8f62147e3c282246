package com.bralevo.game

import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value to a default StateChangedEvent
class StateChangedEventMapCollector<T> (private val downstream: FlowCollector<StateChangedEvent>) : FlowCollector<T> {
    /**
     * The upstream value itself is ignored. Only the fact that something arrived is forwarded.
     */
    override suspend fun emit(value: T) {
        downstream.emit(StateChangedEvent())
    }
}
