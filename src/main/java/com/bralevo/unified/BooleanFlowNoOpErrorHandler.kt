/*
 * Catch-style handler for Boolean flows that swallows whatever error reaches it and sends no
 * fallback value to the collector.
 */
package com.bralevo.unified

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowNoOpErrorHandler(private val logger: Logger) :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        // errors are swallowed
    }
}
