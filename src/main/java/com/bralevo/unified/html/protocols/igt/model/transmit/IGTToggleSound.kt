/*
 * An outgoing message whose sound flag is a String, not a Boolean, serialized as "Params". It
 * keeps the default version, and its execute is empty.
 */
package com.bralevo.unified.html.protocols.igt.model.transmit

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.igt.model.receive.IGTMessage

class IGTToggleSound(@field:SerializedName("Params") val isSoundEnabled: String) : IGTMessage("cust2rgToggleSound") {
    override fun execute(handler: MessageHandler) {

    }
}
