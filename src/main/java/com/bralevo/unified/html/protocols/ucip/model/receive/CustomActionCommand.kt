/*
 * Gson-mapped incoming command that holds an action string from the JSON field action, next to its
 * _type discriminator.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class CustomActionCommand(
        @SerializedName("_type") override val type: String,
        @SerializedName("action") val action: String
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {}
}
