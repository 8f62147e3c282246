/*
 * Wraps a collector and passes on only pairs whose second value is true or whose first is false.
 */
package com.bralevo.middle.waitingmessages

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeFilterCollector(
    private val collector: FlowCollector<Pair<Boolean, Boolean>>
) : FlowCollector<Pair<Boolean, Boolean>> {

    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        // Example: (true, false) is dropped, while (false, false) passes.
        if (value.second || !value.first) {
            collector.emit(value)
        }
    }
}
