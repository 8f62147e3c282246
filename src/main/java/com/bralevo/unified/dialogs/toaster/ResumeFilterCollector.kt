package com.bralevo.unified.dialogs.toaster

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops every true value; a run of busy events produces no emission downstream at all.
 */
class ResumeFilterCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            // only states where nothing is busy are passed on
            downstream.emit(value)
        }
    }
}
