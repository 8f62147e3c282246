package com.bralevo.middle.reconnection

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for a Unit flow; the logger is held but nothing is logged.
 */
internal class OnResumeUnitIgnoredErrorHandler(private val logger: Logger) {
    suspend fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        // Errors from the flow are swallowed
    }
}
