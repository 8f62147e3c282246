package com.bralevo.middle

import com.bralevo.unified.commons.model.NetPosition

import kotlinx.coroutines.flow.FlowCollector

class NetPositionFilterCollector(
    private val downstream: FlowCollector<Pair<NetPosition, Boolean>>
): FlowCollector<Pair<NetPosition, Boolean>> {
    /**
     * Pairs flagged true are dropped; the pair itself passes through unchanged.
     */
    override suspend fun emit(value: Pair<NetPosition, Boolean>) {
        // Only pairs whose flag is false are passed on
        if(!value.second){
            downstream.emit(value)
        }
    }
}
