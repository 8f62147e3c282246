/*
 * Passes each collected balance to the message manager's updateBalance and logs any failure rather
 * than rethrowing it.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.html.protocols.MessageManager
import com.bralevo.unified.utils.Logger

internal class BalanceCollector(
    private val messageManager: MessageManager,
    private val logger: Logger
) {
    suspend operator fun invoke(balance: Long) {
        // runCatching catches every Throwable from the call, so one failed update does not stop
        // collection.
        runCatching {
            messageManager.updateBalance(balance)
        }.onFailure {
            logger.e { "onBalanceUpdated, error: $it" }
        }
    }
}
