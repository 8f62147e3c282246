/*
 * Passes values downstream only when true; the cast throws ClassCastException for a non-Boolean
 * value.
 */
package com.bralevo.unified.externalpage

import kotlinx.coroutines.flow.FlowCollector

class ReconnectionFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Boolean)) {
            downstream.emit(value)
        }
    }
}
