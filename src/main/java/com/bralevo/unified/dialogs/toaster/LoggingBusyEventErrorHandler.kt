/*
 * Busy-event flow error handler that logs the throwable through the injected logger and never uses
 * the collector, so no fallback event is emitted.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.commons.busy.BusyManager
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

private class LoggingBusyEventErrorHandler(private val logger: Logger): (FlowCollector<BusyManager.BusyEvent>, Throwable) -> Unit {
	override fun invoke(collector: FlowCollector<BusyManager.BusyEvent>, e: Throwable) = logger.e(e)
}
