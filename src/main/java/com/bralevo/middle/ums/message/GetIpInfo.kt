/*
 * Holds the country and correlation id returned for an IP lookup.
 */
package com.bralevo.middle.ums.message

import com.bralevo.core.common.types.api.IInfo

class GetIpInfo : IInfo {

    /**
     * The setters are private, so outside code can only read these values, and both start as null.
     */
    var correlationId: String? = null
        private set

    var country: String? = null
        private set

    companion object {
        const val serialVersionUID = 1L
    }

    override fun toString(): String {
        return "GetIpInfo [country=$country, correlationId=$correlationId]"
    }
}
