/*
 * Maps each UserState to its isLoggedIn value and forwards that Boolean to the wrapped collector.
 */
package com.bralevo.middle.waitingmessages

import com.bralevo.unified.commons.model.UserState

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeLoggedInCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<UserState> {

    override suspend fun emit(value: UserState) {
        val isLoggedIn = value.isLoggedIn
        collector.emit(isLoggedIn)
    }
}
