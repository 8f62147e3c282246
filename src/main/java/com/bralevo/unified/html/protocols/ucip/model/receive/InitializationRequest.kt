/*
 * Gson-mapped request carrying a version string and a set of feature names, both forwarded by
 * execute to the UCIP handler; duplicate feature names collapse into one Set entry.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class InitializationRequest(
        @SerializedName("_type") override val type: String,
        @SerializedName("version") val version: String,
        @SerializedName("features") val features: Set<String>
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.initializationRequest(version, features)
    }
}
