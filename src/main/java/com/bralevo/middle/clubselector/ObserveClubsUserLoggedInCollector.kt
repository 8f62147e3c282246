/*
 * Forwards only the isLoggedIn flag of each UserState it receives to the wrapped Boolean
 * collector.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.commons.model.UserState

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveClubsUserLoggedInCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        collector.emit(value.isLoggedIn)
    }
}
