/*
 * Emits whether each number's Int value is positive; for example 0.9 truncates to 0 and gives
 * false.
 */
package com.bralevo.unified.network

import kotlinx.coroutines.flow.FlowCollector

internal class PositiveFlagCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        return downstream.emit(value.toInt() > 0)
    }
}
