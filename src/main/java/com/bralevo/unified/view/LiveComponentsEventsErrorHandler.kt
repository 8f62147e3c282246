/*
 * Logs errors from a table-info flow through the given logger and emits nothing to the collector.
 */
package com.bralevo.unified.view

import com.bralevo.middle.livecomponents.models.TableInfo
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<TableInfo>.handleLiveComponentsEventsError(error: Throwable, logger: Logger) {
    logger.e(error)
}
