/*
 * Request message under the MessagesEnum change-favorites ID, carrying a nullable requestType and
 * gameTypes list. Its only constructor passes the ID and 0 to RequestMessage.
 */
package com.bralevo.unified.network.types.favorites

import com.bralevo.core.messages.api.RequestMessage
import com.bralevo.system.common.types.messages.MessagesEnum

class ChangePlayerFavoritesRequest : RequestMessage {

    var requestType: String? = null

    var gameTypes: List<String?>? = null

    constructor() : super(Companion.ID, 0)

    /**
     * Appends the parent's toString after this class's own fields.
     */
    override fun toString() = "ChangePlayerFavoritesRequest [requestType=$requestType, gameTypes=$gameTypes, ${super.toString()}]"

    companion object {
        val ID = MessagesEnum.UMSGW_UMSChangePlayerFavoritesRequest.id
    }
}
