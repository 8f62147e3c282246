/*
 * Forwards an audio on/off flag, read from the message array, to the handler's audioToggle.
 */
package com.bralevo.unified.html.protocols.netent.models

import com.bralevo.unified.html.protocols.MessageHandler

class AudioToggle(array: Array<String>) : NetEntMessage("audioToggle") {
    /**
     * Third element; "true" in any letter case gives true, and any other text gives false.
     */
    val state: Boolean = array[2].toBoolean()
    override fun execute(handler: MessageHandler) {
        handler.netEntHandler.audioToggle(state)
    }
}
