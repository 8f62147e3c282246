/*
 * Turns a gameReady notice into a call to the handler's gameReady, carrying no data.
 */
package com.bralevo.unified.html.protocols.netent.models

import com.bralevo.unified.html.protocols.MessageHandler

class GameReady : NetEntMessage("gameReady") {    override fun execute(handler: MessageHandler) {
    handler.netEntHandler.gameReady()
} }
