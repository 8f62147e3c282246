/*
 * Busy-event flow error handler with the shape of a catch lambda; it drops the throwable and emits
 * nothing.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.commons.busy.BusyManager
import kotlinx.coroutines.flow.FlowCollector

private class BusyEventErrorIgnorer(): (FlowCollector<BusyManager.BusyEvent>, Throwable) -> Unit {
	override fun invoke(collector: FlowCollector<BusyManager.BusyEvent>, e: Throwable) = Unit
}
