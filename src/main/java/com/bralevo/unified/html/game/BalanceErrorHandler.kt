/*
 * Takes a Long flow's collector and error and does nothing with either.
 */
package com.bralevo.unified.html.game

import kotlinx.coroutines.flow.FlowCollector

internal class BalanceErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Long>, error: Throwable) {
        // no-op
    }
}
