/*
 * Turns a Number flow into a Boolean flow of positive flags by wrapping each collector in a
 * PositiveFlagCollector.
 */
package com.bralevo.unified.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PositiveFlagFlow(private val source: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PositiveFlagCollector(collector))
    }
}
