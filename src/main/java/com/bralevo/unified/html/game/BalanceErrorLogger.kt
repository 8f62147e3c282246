/*
 * Writes the error of a Long flow to the logger and emits nothing to the collector.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceErrorLogger(private val logger: Logger) {
    suspend operator fun invoke(collector: FlowCollector<Long>, error: Throwable) {
        logger.e { "balanceFlow error: $error" }
    }
}
