/*
 * Exposes upstream pairs as a Boolean flow of their first values by collecting the upstream
 * through SubscribeFirstCollector.
 */
package com.bralevo.middle.waitingmessages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeFirstFlow(
    private val upstream: Flow<Pair<Boolean, Boolean>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            SubscribeFirstCollector(
                collector = collector
            )
        )
    }
}
