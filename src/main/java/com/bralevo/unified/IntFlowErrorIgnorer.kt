/*
 * Catch-style handler for Int flows that discards every error and emits no replacement value.
 */
package com.bralevo.unified

import kotlinx.coroutines.flow.FlowCollector

class IntFlowErrorIgnorer : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        // ignored
    }
}
