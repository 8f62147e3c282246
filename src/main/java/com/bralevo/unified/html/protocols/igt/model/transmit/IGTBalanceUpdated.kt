/*
 * An outgoing message that carries a Long balance, written to JSON under "Params". It keeps the
 * default version, and its execute does nothing.
 */
package com.bralevo.unified.html.protocols.igt.model.transmit

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.igt.model.receive.IGTMessage

class IGTBalanceUpdated(@field:SerializedName("Params") val balance: Long) : IGTMessage("cust2rgsBalanceUpdated") {
    override fun execute(handler: MessageHandler) {

    }
}
