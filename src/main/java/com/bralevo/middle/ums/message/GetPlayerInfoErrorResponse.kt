/*
 * The error response for a player-info request; its data is an OGPBaseUmsError and starts as null.
 */
package com.bralevo.middle.ums.message

import com.google.gson.Gson
import com.bralevo.core.messages.api.DataResponseMessage
import com.bralevo.system.common.types.galaxy.OGPBaseUmsError
import com.bralevo.system.common.types.messages.MessagesEnum

class GetPlayerInfoErrorResponse :
    DataResponseMessage<OGPBaseUmsError>(MessagesEnum.UMSGW_UMSGetPlayerInfoErrorResponse.getId(), null) {

    override fun toString(): String {
        // Gson serializes every field of the object on each call, so this text includes the
        // message payload.
        return Gson().toJson(this)
    }
}
