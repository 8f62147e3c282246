/*
 * Presents a flow of position/flag pairs as a flow of NetPosition. Each collect call wraps the
 * caller's collector in a NetPositionMapCollector, then collects upstream through it.
 */
package com.bralevo.middle

import com.bralevo.unified.commons.model.NetPosition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetPositionMapFlow(
    private val upstream: Flow<Pair<NetPosition, Boolean>>
):Flow<NetPosition> {
    override suspend fun collect(collector: FlowCollector<NetPosition>) {
        val netPositionMapCollector = NetPositionMapCollector(collector)
        upstream.collect(netPositionMapCollector)
    }
}
