/*
 * Passes a Unit flow error to logger.e exactly as logUnitCollectError does, leaving the collector
 * untouched.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
internal suspend fun logUnitCollectErrorAgain(flowCollector: FlowCollector<Unit>, unitError: Throwable?, logger: Logger) {
    logger.e(unitError)
}
