/*
 * Base for the NetEnt message classes; stores the message name and prints it with the mapper's
 * TYPE.
 */
package com.bralevo.unified.html.protocols.netent.models

import com.bralevo.unified.html.protocols.ExecutableMessage
import com.bralevo.unified.html.protocols.netent.NetEntMapper

abstract class NetEntMessage(val type: String = "null") : ExecutableMessage() {
    override fun toString(): String {
        // For example, GameReady prints as Message["event":gameReady].
        return "Message[\"${NetEntMapper.TYPE}\":$type]"
    }
}
