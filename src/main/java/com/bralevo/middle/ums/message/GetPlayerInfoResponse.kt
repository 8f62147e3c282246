/*
 * The success response for a player-info request; GetPlayerInfoData starts as null and toString
 * prints the response as Gson JSON.
 */
package com.bralevo.middle.ums.message

import com.google.gson.Gson
import com.bralevo.core.messages.api.DataResponseMessage
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.system.common.types.messages.MessagesEnum

class GetPlayerInfoResponse : DataResponseMessage<GetPlayerInfoData>(
    MessagesEnum.UMSGW_UMSGetPlayerInfoResponse.getId(), null
) {
    override fun toString(): String =
        Gson().toJson(this)
}
