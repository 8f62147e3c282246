/*
 * Passes a Unit flow error to logger.e, leaving the collector untouched and emitting nothing
 * downstream.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
internal suspend fun logUnitCollectError(flowCollector: FlowCollector<Unit>, unitError: Throwable?, logger: Logger) {
    logger.e(unitError)
}
