/*
 * Wraps a boolean flow so collectors receive only true values emitted while the user is logged
 * out; login state is read at each emission.
 */
package com.bralevo.unified

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("OPT_IN_USAGE")
internal class LoggedInFilterFlow(
    private val source: Flow<Boolean>,
    private val activity: MainActivity,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LoggedInFilterCollector(collector, activity))
    }
}
