/*
 * Wraps GetIpInfo as the data of the IP information response message.
 */
package com.bralevo.middle.ums.message

import com.bralevo.core.messages.api.DataResponseMessage
import com.bralevo.system.common.types.messages.MessagesEnum

class GetIpInfoResponse : DataResponseMessage<GetIpInfo> {

    /**
     * The constructor without arguments leaves the data null.
     */
    constructor() : super(Companion.ID, null)

    constructor(info: GetIpInfo?) : super(Companion.ID, info)

    companion object {
        const val serialVersionUID = 1L
        var ID: Int? = MessagesEnum.UMSGW_GetIpInfoResponse.getId()
    }
}
