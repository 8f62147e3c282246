/*
 * Turns an autoplayStopped notice into a call to the handler's autoplayStopped, carrying no data.
 */
package com.bralevo.unified.html.protocols.netent.models

import com.bralevo.unified.html.protocols.MessageHandler

class AutoplayStopped : NetEntMessage("autoplayStopped") {    override fun execute(handler: MessageHandler) {
    handler.netEntHandler.autoplayStopped()
} }
