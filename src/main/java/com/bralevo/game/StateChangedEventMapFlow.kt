/*
 * Emits one default StateChangedEvent for each list from upstream, discarding the list contents.
 */
package com.bralevo.game

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateChangedEventMapFlow (private val upstream: Flow<List<*>>) : Flow<StateChangedEvent> {
    override suspend fun collect(collector: FlowCollector<StateChangedEvent>) {
        upstream.collect(StateChangedEventMapCollector(collector))
    }
}
