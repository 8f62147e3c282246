/*
 * Turns an autoplayStarted notice into a call to the handler's autoplayStarted, carrying no data.
 */
package com.bralevo.unified.html.protocols.netent.models

import com.bralevo.unified.html.protocols.MessageHandler

class AutoplayStarted : NetEntMessage("autoplayStarted") {    override fun execute(handler: MessageHandler) {
    handler.netEntHandler.autoplayStarted()
} }
