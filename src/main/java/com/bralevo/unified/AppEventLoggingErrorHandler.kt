/*
 * An error handler for app-event flows that logs the throwable's stack trace, ignores the
 * collector and emits nothing.
 */
package com.bralevo.unified

import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

class AppEventLoggingErrorHandler(private val logger: Logger) {

    suspend operator fun invoke(collector: FlowCollector<IMiddleLayer.AppEvent>, ex: Throwable) {
        logger.e { "handleAppEvent exception: ${ex.stackTraceToString()}" }
    }
}
