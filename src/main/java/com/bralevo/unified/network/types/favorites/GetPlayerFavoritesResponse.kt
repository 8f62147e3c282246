/*
 * Response wrapping GetPlayerFavoritesInfo under its MessagesEnum ID, passed without conversion.
 * It is built empty or with data.
 */
package com.bralevo.unified.network.types.favorites

import com.bralevo.core.messages.api.DataResponseMessage
import com.bralevo.system.common.types.messages.MessagesEnum

class GetPlayerFavoritesResponse : DataResponseMessage<GetPlayerFavoritesInfo> {

    constructor() : super(Companion.ID, null)

    constructor(data: GetPlayerFavoritesInfo?) : super(Companion.ID, data)

    companion object {
        var ID = MessagesEnum.UMSGW_UMSGetPlayerFavoritesResponse.id
    }
}
