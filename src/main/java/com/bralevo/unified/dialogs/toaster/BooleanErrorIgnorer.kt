/*
 * Boolean flow error handler that discards the throwable without emitting or logging anything.
 */
package com.bralevo.unified.dialogs.toaster

import kotlinx.coroutines.flow.FlowCollector

private class BooleanErrorIgnorer(): (FlowCollector<Boolean>, Throwable) -> Unit {
	override fun invoke(collector: FlowCollector<Boolean>, e: Throwable) = Unit
}
