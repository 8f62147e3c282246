/*
 * Wraps a Boolean flow and forwards only true values: false, true, true, false comes out as true,
 * true.
 */
package com.bralevo.unified.dialogs.toaster

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TrueOnlyFlow(private val source: Flow<Boolean>): Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		source.collect { if (it) collector.emit(it) }
	}
}
