/*
 * Gson-mapped incoming message that holds a Balance object decoded from the JSON field balance,
 * next to its _type discriminator, for readers of this message.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.ucip.model.receive.entity.Balance

class BalanceUpdateNotification(
        @SerializedName("_type") override val type: String,
        @SerializedName("balance") val balance: Balance
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {}
}
