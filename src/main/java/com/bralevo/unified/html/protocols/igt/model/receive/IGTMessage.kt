/*
 * The base class for IGT messages. message holds the name IGTMapper dispatches on, version maps to
 * JSON "Version", and each subclass supplies execute.
 */
package com.bralevo.unified.html.protocols.igt.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.ExecutableMessage

abstract class IGTMessage(val message: String, @field:SerializedName("Version") val version: String = "1.0.2") :
    ExecutableMessage() {

    override fun toString(): String {
        return "IGTMessage(message='$message')"
    }
}
