/*
 * An outgoing message with a fixed name and the base default version. Its execute is empty, so
 * running it does nothing.
 */
package com.bralevo.unified.html.protocols.igt.model.transmit

import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.igt.model.receive.IGTMessage

class IGTAutoSpinResume : IGTMessage("cust2rgsAutoSpinResume") {
    override fun execute(handler: MessageHandler) {

    }
}
