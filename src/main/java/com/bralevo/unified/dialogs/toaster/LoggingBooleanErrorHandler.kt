/*
 * Boolean flow error handler that passes the throwable to the injected logger and emits no
 * replacement value.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

private class LoggingBooleanErrorHandler(private val logger: Logger): (FlowCollector<Boolean>, Throwable) -> Unit {
	override fun invoke(collector: FlowCollector<Boolean>, e: Throwable) = logger.e(e)
}
