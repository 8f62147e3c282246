/*
 * Turns a Boolean flow into a Unit flow by collecting through SubscribeHandleStateCollector, so
 * each Unit marks one finished handleUserStateChange call.
 */
package com.bralevo.middle.waitingmessages

import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeHandleStateFlow(
    private val upstream: Flow<Boolean>,
    private val manager: WaitingMessagesManagerImpl
) : Flow<Unit> {

    /**
     * The same manager instance serves every collection.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            SubscribeHandleStateCollector(
                collector = collector,
                manager = manager
            )
        )
    }
}
