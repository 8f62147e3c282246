/*
 * Base for gcmevent messages. Subclasses override type, and toString labels it with an
 * underscore-prefixed key, for example Message["_gcmevent":reload].
 */
package com.bralevo.unified.html.protocols.scientificgames.model.receive

import com.bralevo.unified.html.protocols.ExecutableMessage
import com.bralevo.unified.html.protocols.scientificgames.SGMapper

abstract class SGMessage(open val type: String = "null") : ExecutableMessage() {

    override fun toString(): String {
        return "Message[\"_${SGMapper.TYPE}\":$type]"
    }
}
