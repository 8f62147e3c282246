/*
 * Runs the manager's state handling for each Boolean, then emits Unit downstream.
 */
package com.bralevo.middle.waitingmessages

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeHandleStateCollector(
    private val collector: FlowCollector<Unit>,
    private val manager: WaitingMessagesManagerImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // If this call throws, the Unit emit is skipped.
        manager.handleUserStateChange(value)
        collector.emit(Unit)
    }
}
