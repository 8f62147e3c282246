package com.bralevo.unified.html.protocols

/**
 * A message received from a game, in the game's protocol, that knows how to handle itself.
 */
abstract class ExecutableMessage {

    /**
     * Handles the message with [handler]; a message with nothing to do keeps this empty body.
     */
    open fun execute(handler: MessageHandler) {}

    companion object {
        /**
         * Stands for an empty or unreadable message.
         */
        val NULL: ExecutableMessage = object : ExecutableMessage() {}
    }
}
