/*
 * Drops the Boolean flag from each position/flag pair and emits only the NetPosition downstream,
 * once per pair.
 */
package com.bralevo.middle

import com.bralevo.unified.commons.model.NetPosition

import kotlinx.coroutines.flow.FlowCollector

class NetPositionMapCollector(
    private val downstream: FlowCollector<NetPosition>
): FlowCollector<Pair<NetPosition, Boolean>> {
    override suspend fun emit(value: Pair<NetPosition, Boolean>) {
        val first = value.first
        downstream.emit(first)
    }
}
