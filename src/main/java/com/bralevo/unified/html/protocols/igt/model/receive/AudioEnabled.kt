/*
 * Tells the app whether audio is on. Gson fills isEnabled from the JSON "Params" field, and
 * execute passes that value to the handler's IGT callbacks.
 */
package com.bralevo.unified.html.protocols.igt.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class AudioEnabled(message: String, version: String, @field:SerializedName("Params") val isEnabled: Boolean) :
    IGTMessage(message, version) {

    override fun execute(handler: MessageHandler) {
        handler.igtHandler.audioEnabled(isEnabled)
    }

}
