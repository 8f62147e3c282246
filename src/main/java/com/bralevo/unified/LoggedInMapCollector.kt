/*
 * Converts each received UserState to its isLoggedIn flag and forwards that to the downstream
 * collector, in order.
 */
package com.bralevo.unified

import com.bralevo.unified.commons.model.UserState
import kotlinx.coroutines.flow.FlowCollector

internal class LoggedInMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        downstream.emit(value.isLoggedIn)
    }
}
