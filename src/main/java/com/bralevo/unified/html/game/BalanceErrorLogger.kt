package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceErrorLogger(private val logger: Logger) {
    /**
     * Logs balance flow errors at error level; the collector argument is ignored.
     */
    suspend operator fun invoke(e: FlowCollector<Long>, t: Throwable) {
        logger.e { "balanceFlow error: $t" }
    }
}
