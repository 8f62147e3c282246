/*
 * Gson-mapped incoming message that holds the total bet, decoded as a Double from the JSON field
 * totalBet, next to its _type discriminator.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class BetUpdateNotification(
        @SerializedName("_type") override val type: String,
        @SerializedName("totalBet") val totalBet: Double
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {}
}
