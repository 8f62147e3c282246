/*
 * Builds the request for IP information, carrying a casino and a correlation id under the message
 * id taken from MessagesEnum.
 */
package com.bralevo.middle.ums.message

import com.bralevo.core.messages.api.RequestMessage
import com.bralevo.system.common.types.messages.MessagesEnum
import com.bralevo.ums.common.types.clientconfig.IGetClientIpRequest

class GetIpInfoRequest :
    RequestMessage(ID, 0), IGetClientIpRequest {

    internal var casino: String? = null
    private var correlationId: String? = null

    /**
     * The !! throws NullPointerException if setCorrelationId was never called or was given null.
     */
    override fun getCorrelationId(): String {
        return correlationId!!
    }

    fun setCasino(casino: String?) {
        this.casino = casino
    }

    fun setCorrelationId(correlationId: String?) {
        this.correlationId = correlationId
    }

    companion object {
        /**
         * ID is a mutable, nullable companion property, so each instance uses whatever value ID
         * holds when it is constructed.
         */
        var ID: Int? = MessagesEnum.UMSGW_GetIpInfoRequest.getId()
    }

    /**
     * The correlation id is left out of this text.
     */
    override fun toString(): String {
        return "UMSGW_GetIpInfoRequest [casino=$casino]"
    }
}
