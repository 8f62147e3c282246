/*
 * Turns a UserState flow into a Boolean flow: each collect call collects the source again through
 * ObserveClubsUserLoggedInCollector and emits isLoggedIn values.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.commons.model.UserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ObserveClubsUserLoggedInFlow(
    private val flow: Flow<UserState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ObserveClubsUserLoggedInCollector(collector))
    }
}
