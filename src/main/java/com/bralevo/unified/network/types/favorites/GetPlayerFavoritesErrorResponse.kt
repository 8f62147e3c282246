/*
 * Error response carrying a GetPlayerFavoritesError payload under its MessagesEnum ID, converted
 * with toInt(). It can be built empty or with data.
 */
package com.bralevo.unified.network.types.favorites

import com.bralevo.core.messages.api.DataResponseMessage
import com.bralevo.system.common.types.messages.MessagesEnum

class GetPlayerFavoritesErrorResponse : DataResponseMessage<GetPlayerFavoritesError> {

    constructor() : super(Companion.ID, null)

    constructor(data: GetPlayerFavoritesError?) : super(Companion.ID, data)

    companion object {
        var ID = MessagesEnum.UMSGW_UMSGetPlayerFavoritesErrorResponse.id.toInt()
    }
}
