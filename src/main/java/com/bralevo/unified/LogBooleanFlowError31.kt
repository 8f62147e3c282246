/*
 * Accepts a logger, a Boolean collector and an error, then returns without emitting.
 */
package com.bralevo.unified

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

private suspend fun logBooleanFlowError31(logger: Logger, collector: FlowCollector<Boolean>, e: Throwable) {}
