/*
 * A message with no payload. Running execute forwards a game-init notice to the handler's IGT
 * callbacks.
 */
package com.bralevo.unified.html.protocols.igt.model.receive

import com.bralevo.unified.html.protocols.MessageHandler

class GameInit(message: String, version: String) : IGTMessage(message, version) {
    override fun execute(handler: MessageHandler) {
        handler.igtHandler.gameInit()
    }
}
