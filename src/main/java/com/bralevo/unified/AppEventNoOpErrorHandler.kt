/*
 * An error handler for app-event flows that ignores both the collector and the throwable.
 */
package com.bralevo.unified

import com.bralevo.middle.IMiddleLayer

import kotlinx.coroutines.flow.FlowCollector

class AppEventNoOpErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<IMiddleLayer.AppEvent>, ex: Throwable) {
    }
}
