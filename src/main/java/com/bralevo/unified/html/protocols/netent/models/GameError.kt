/*
 * Turns a gameError notice into a call to the handler's gameError, carrying no details.
 */
package com.bralevo.unified.html.protocols.netent.models

import com.bralevo.unified.html.protocols.MessageHandler

class GameError : NetEntMessage("gameError") {    override fun execute(handler: MessageHandler) {
    handler.netEntHandler.gameError()
} }
