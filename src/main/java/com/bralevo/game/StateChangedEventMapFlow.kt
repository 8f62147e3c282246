package com.bralevo.game

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateChangedEventMapFlow (private val thisUnsafeTransform: Flow<List<*>>) : Flow<StateChangedEvent> {
    override suspend fun collect(collector: FlowCollector<StateChangedEvent>) {
        // Each list emitted upstream becomes exactly one StateChangedEvent, whatever its size,
        // including an empty list.
        thisUnsafeTransform.collect(StateChangedEventMapCollector(collector))
    }
}
