/*
 * Request message listing requestedFavorites, which is null by default. Its only constructor
 * passes the MessagesEnum ID and 0, and toString includes the parent's fields.
 */
package com.bralevo.unified.network.types.favorites

import com.bralevo.core.messages.api.RequestMessage
import com.bralevo.system.common.types.messages.MessagesEnum

class GetPlayerFavoritesRequest : RequestMessage {

    var requestedFavorites: List<String?>? = null

    constructor() : super(Companion.ID, 0)

    override fun toString() = "GetPlayerFavoritesRequest [requestedFavorites=$requestedFavorites, ${super.toString()}]"

    companion object {
        val ID = MessagesEnum.UMSGW_UMSGetPlayerFavoritesRequest.id
    }
}
