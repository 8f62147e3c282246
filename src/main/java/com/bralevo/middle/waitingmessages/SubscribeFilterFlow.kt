/*
 * Filters upstream pairs by wrapping each downstream collector in SubscribeFilterCollector, and
 * every collect call collects the upstream again.
 */
package com.bralevo.middle.waitingmessages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeFilterFlow(
    private val upstream: Flow<Pair<Boolean, Boolean>>
) : Flow<Pair<Boolean, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        upstream.collect(SubscribeFilterCollector(collector))
    }
}
