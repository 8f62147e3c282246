/*
 * Wraps a Boolean flow so that each collection sees only its false values, filtered by
 * FalseValuesCollector.
 */
package com.bralevo.unified.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FalseValuesFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FalseValuesCollector(collector))
    }
}
