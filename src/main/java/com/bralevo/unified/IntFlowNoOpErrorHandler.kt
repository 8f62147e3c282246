/*
 * Catch-style handler for Int flows: every error is discarded, and no fallback value is emitted to
 * the collector.
 */
package com.bralevo.unified

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

class IntFlowNoOpErrorHandler(private val logger: Logger) : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        // errors are swallowed
    }
}
