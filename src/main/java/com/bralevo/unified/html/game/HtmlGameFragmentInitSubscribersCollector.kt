/*
 * Executes one parsed game message against the message manager's handler. Any Throwable is logged
 * with a fixed text and is not rethrown to the caller.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.html.protocols.ExecutableMessage
import com.bralevo.unified.utils.Logger

internal fun collectInitSubscribersMessage(
    fragment: HtmlGameFragment,
    message: ExecutableMessage,
    logger: Logger
) {
    try {
        message.execute(fragment.messageManager.handler)
    } catch (e: Throwable) {
        logger.e { "Can't handle game message" }
    }
}
