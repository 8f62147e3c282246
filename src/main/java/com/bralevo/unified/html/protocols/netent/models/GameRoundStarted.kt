/*
 * Turns a gameRoundStarted notice into a call to the handler's gameRoundStarted, carrying no extra
 * data.
 */
package com.bralevo.unified.html.protocols.netent.models

import com.bralevo.unified.html.protocols.MessageHandler

class GameRoundStarted : NetEntMessage("gameRoundStarted") {    override fun execute(handler: MessageHandler) {
    handler.netEntHandler.gameRoundStarted()
} }
