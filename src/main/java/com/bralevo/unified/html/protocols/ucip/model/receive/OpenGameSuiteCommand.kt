/*
 * Gson-mapped command carrying a subpage and a suite id; execute passes them to openSuitePage as
 * suiteId first and subpage second, the reverse of declaration order.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class OpenGameSuiteCommand(
        @SerializedName("_type") override val type: String,
        @SerializedName("subpage") val subpage: String,
        @SerializedName("suiteId") val suiteId: String
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.openSuitePage(suiteId, subpage)
    }
}
