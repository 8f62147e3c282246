/*
 * Exposes a UserState flow as a Boolean flow, wrapping each downstream collector in
 * UserIsLoggedInCollector every time it is collected.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.commons.model.UserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UserIsLoggedInFlow(
    private val flow: Flow<UserState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(UserIsLoggedInCollector(collector))
    }
}
