/*
 * Turns a UserState flow into a Boolean login flow; each collect call starts a fresh collection of
 * the source through LoggedInMapCollector.
 */
package com.bralevo.unified

import com.bralevo.unified.commons.model.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("OPT_IN_USAGE")
internal class LoggedInMapFlow(
    private val source: Flow<UserState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LoggedInMapCollector(collector))
    }
}
