/*
 * Turns a gameRoundEnded notice into a call to the handler's gameRoundEnded, carrying no data.
 */
package com.bralevo.unified.html.protocols.netent.models

import com.bralevo.unified.html.protocols.MessageHandler

class GameRoundEnded : NetEntMessage("gameRoundEnded") {    override fun execute(handler: MessageHandler) {
    handler.netEntHandler.gameRoundEnded()
} }
