/*
 * Maps each pair to its first value, drops the second, and forwards the result.
 */
package com.bralevo.middle.waitingmessages

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeFirstCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Pair<Boolean, Boolean>> {

    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        collector.emit(value.first)
    }
}
