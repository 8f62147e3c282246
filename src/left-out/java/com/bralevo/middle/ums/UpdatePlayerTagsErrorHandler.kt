/*
 * Handles a failed player-tags request by removing the handlers for both tags reply types and
 * resuming the waiting caller without an error. The stored tags are left unchanged, so a failure
 * looks like an ordinary finish to the caller.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.client.ums.messages.GetPlayerTagsErrorResponse
import com.bralevo.core.client.ums.messages.GetPlayerTagsResponse
import com.bralevo.core.messages.api.IMessage
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.complete
import kotlin.coroutines.Continuation

/**
 * Класс, который перехватывает ошибку получения списка тегов.
 */
class UpdatePlayerTagsErrorHandler<T : IMessage>(
    private val networkManager: NCNetworkManager,
    private val continuation: Continuation<Unit>
) : IEventHandler {

    /**
     * The cast throws ClassCastException for any other message type; the code that creates this
     * handler registers it only for the tags error response.
     */
    override fun onEvent(message: IMessage) {
        onEvent(message as GetPlayerTagsErrorResponse)
    }

    /**
     * The success handler is cleared too, so a late success reply cannot resume the continuation a
     * second time.
     */
    fun onEvent(response: GetPlayerTagsErrorResponse) {
        networkManager.clearMessageHandlers(GetPlayerTagsResponse::class.java)
        networkManager.clearMessageHandlers(GetPlayerTagsErrorResponse::class.java)
        continuation.complete()
    }
}
