/*
 * Accepts a logger, a Unit collector and an error, then returns without emitting.
 */
package com.bralevo.unified

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

private suspend fun logUnitFlowError35(logger: Logger, collector: FlowCollector<Unit>, e: Throwable) {}
