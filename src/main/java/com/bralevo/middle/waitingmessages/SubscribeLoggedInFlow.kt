/*
 * Turns a UserState flow into a Boolean flow of logged-in values by collecting the upstream
 * through SubscribeLoggedInCollector.
 */
package com.bralevo.middle.waitingmessages

import com.bralevo.unified.commons.model.UserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeLoggedInFlow(
    private val upstream: Flow<UserState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SubscribeLoggedInCollector(collector))
    }
}
