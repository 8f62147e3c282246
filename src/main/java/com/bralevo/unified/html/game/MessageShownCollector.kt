/*
 * Passes each shown or hidden flag to the message manager's onMessageShown and logs any exception
 * from it rather than rethrowing, so collection goes on.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.html.protocols.MessageManager
import com.bralevo.unified.utils.Logger

internal class MessageShownCollector(
    private val messageManager: MessageManager,
    private val logger: Logger
) {
    suspend operator fun invoke(isShown: Boolean) {
        runCatching {
            messageManager.onMessageShown(isShown)
        }.onFailure {
            logger.e { "onMessageShown, error: $it" }
        }
    }
}
