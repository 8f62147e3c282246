package com.bralevo.unified.html.game

import kotlinx.coroutines.flow.FlowCollector

/**
 * Swallows balance flow errors so they never reach the collecting scope.
 */
internal class BalanceErrorHandler {
    suspend operator fun invoke(e: FlowCollector<Long>, t: Throwable) {
        // no-op
    }
}
