/*
 * Wraps a flow of position/flag pairs and keeps the same element type. Each collect call routes
 * upstream values through a NetPositionFilterCollector, which passes on only pairs whose flag is
 * false.
 */
package com.bralevo.middle

import com.bralevo.unified.commons.model.NetPosition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetPositionFilterFlow(
    private val upstream: Flow<Pair<NetPosition, Boolean>>
):Flow<Pair<NetPosition, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<NetPosition, Boolean>>) {
        val netPositionFilterCollector = NetPositionFilterCollector(collector)
        upstream.collect(netPositionFilterCollector)
    }
}
