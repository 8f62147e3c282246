/*
 * Response wrapping ChangePlayerFavoritesInfo under its MessagesEnum ID. The ID is passed as-is,
 * without the toInt() used by the error response.
 */
package com.bralevo.unified.network.types.favorites

import com.bralevo.core.messages.api.DataResponseMessage
import com.bralevo.system.common.types.messages.MessagesEnum

class ChangePlayerFavoritesResponse : DataResponseMessage<ChangePlayerFavoritesInfo> {

    constructor() : super(Companion.ID, null)

    constructor(data: ChangePlayerFavoritesInfo?) : super(Companion.ID, data)

    companion object {
        var ID = MessagesEnum.UMSGW_UMSChangePlayerFavoritesResponse.id
    }
}
