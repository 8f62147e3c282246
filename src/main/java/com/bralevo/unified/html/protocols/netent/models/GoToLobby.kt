/*
 * Turns a goToLobby notice into a call to the handler's goToLobby, carrying no data.
 */
package com.bralevo.unified.html.protocols.netent.models

import com.bralevo.unified.html.protocols.MessageHandler

class GoToLobby : NetEntMessage("goToLobby") {    override fun execute(handler: MessageHandler) {
    handler.netEntHandler.goToLobby()
} }
