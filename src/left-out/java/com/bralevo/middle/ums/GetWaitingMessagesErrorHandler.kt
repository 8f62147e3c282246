/*
 * Handles the waiting-messages error response. It clears the waiting-messages handlers and fails
 * the cancellable continuation with a WaitingMessagesException. That exception is built from the
 * server's error code rather than its message text, so callers can branch on the code.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetWaitingMessagesErrorResponse
import com.bralevo.unified.commons.model.message.Message
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onError

import kotlinx.coroutines.CancellableContinuation

internal class GetWaitingMessagesErrorHandler<T : IMessage> constructor(
    val subscriber: CancellableContinuation<List<Message>>,
    val networkManager: NCNetworkManager
) : IEventHandler {
    override fun onEvent(message: IMessage) {
        // The cast throws for any other message type, so this handler fits only registration for
        // UMSGW_GetWaitingMessagesErrorResponse.
        onEvent(message as UMSGW_GetWaitingMessagesErrorResponse)
    }

    fun onEvent(waitingMessagesErrorResponse: UMSGW_GetWaitingMessagesErrorResponse) {
        // Cleared before resuming so no other waiting-messages handler can resume this
        // continuation later.
        clearWaitingMessagesHandlers(networkManager)
        subscriber.onError(WaitingMessagesException(waitingMessagesErrorResponse.data.errorCode))
    }
}
