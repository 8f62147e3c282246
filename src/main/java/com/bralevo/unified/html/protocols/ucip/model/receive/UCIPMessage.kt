/*
 * Base of received messages; toString shows the type, e.g. Message["_type":pause] for type pause.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.bralevo.unified.html.protocols.ExecutableMessage

abstract class UCIPMessage(open val type: String = "null") : ExecutableMessage() {
    override fun toString(): String = "Message[\"_type\":$type]"
}
