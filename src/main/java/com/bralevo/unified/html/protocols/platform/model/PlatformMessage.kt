/*
 * Base of every platform message: it holds the numeric iD and bridges the generic handler-based
 * execute to a platform-specific one.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.ExecutableMessage
import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.platform.ClientPlatform

abstract class PlatformMessage(val iD: Long) : ExecutableMessage() {
    /**
     * Passes the handler's protocolHandler on to the platform overload that each subclass
     * implements.
     */
    override fun execute(handler: MessageHandler) {
        execute(handler.protocolHandler)
    }

    abstract fun execute(platform: ClientPlatform)

    override fun toString(): String {
        // For an iD of 7 this yields Message["id":7].
        return "Message[\"id\":$iD]"
    }

}
