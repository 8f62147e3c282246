/*
 * Error response carrying a ChangePlayerFavoritesError payload under its MessagesEnum ID,
 * converted with toInt(). It can be built empty or with data.
 */
package com.bralevo.unified.network.types.favorites

import com.bralevo.core.messages.api.DataResponseMessage
import com.bralevo.system.common.types.messages.MessagesEnum

class ChangePlayerFavoritesErrorResponse : DataResponseMessage<ChangePlayerFavoritesError> {

    constructor() : super(Companion.ID, null)

    constructor(data: ChangePlayerFavoritesError?) : super(Companion.ID, data)

    companion object {
        var ID = MessagesEnum.UMSGW_UMSChangePlayerFavoritesErrorResponse.id.toInt()
    }
}
