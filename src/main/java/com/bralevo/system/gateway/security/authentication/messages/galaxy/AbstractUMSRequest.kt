/*
 * Base for request messages that adds an optional errorLevel on top of RequestMessage and folds it
 * into toString.
 */
package com.bralevo.system.gateway.security.authentication.messages.galaxy

import com.bralevo.core.messages.api.RequestMessage

abstract class AbstractUMSRequest : RequestMessage {

    /**
     * Stays null when the single-argument constructor is used.
     */
    var errorLevel: Int? = null

    constructor(integer: Int?)  : super(integer)

    constructor(integer: Int?, errorLevel: Int?)  : super(integer) {
        this.errorLevel = errorLevel
    }

    override fun toString(): String {
        return "AbstractUMSRequest [errorLevel=" + errorLevel + ", " + super.toString() + "]"
    }

}
