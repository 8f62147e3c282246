/*
 * Maps each incoming UserState to its isLoggedIn flag and emits that Boolean to the wrapped
 * downstream collector.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.commons.model.UserState

import kotlinx.coroutines.flow.FlowCollector

internal class UserIsLoggedInCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        collector.emit(value.isLoggedIn)
    }
}
