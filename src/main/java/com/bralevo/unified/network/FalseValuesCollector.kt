/*
 * Passes only false values to the downstream collector and drops every true value without
 * emitting.
 */
package com.bralevo.unified.network

import kotlinx.coroutines.flow.FlowCollector

internal class FalseValuesCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            downstream.emit(value)
        }
    }
}
