/*
 * Handles a successful player-tags reply by storing its data in the user info of the repository
 * and resuming the caller. It clears both tags handlers first, so whichever reply arrives first is
 * the only one acted on.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.client.ums.messages.GetPlayerTagsErrorResponse
import com.bralevo.core.client.ums.messages.GetPlayerTagsResponse
import com.bralevo.core.messages.api.IMessage
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.complete
import kotlin.coroutines.Continuation

class UpdatePlayerTagsHandler<T : IMessage>(
    private val networkManager: NCNetworkManager,
    private val umsService: UmsService,
    private val continuation: Continuation<Unit>
) : IEventHandler {

    override fun onEvent(message: IMessage) {
        onEvent(message as GetPlayerTagsResponse)
    }

    /**
     * The tags are stored before the continuation is completed, so code that runs after the
     * suspension reads the new tags.
     */
    fun onEvent(response: GetPlayerTagsResponse) {
        networkManager.clearMessageHandlers(GetPlayerTagsResponse::class.java)
        networkManager.clearMessageHandlers(GetPlayerTagsErrorResponse::class.java)
        umsService.repository.userInfo.playerTags = response.data
        continuation.complete()
    }
}
