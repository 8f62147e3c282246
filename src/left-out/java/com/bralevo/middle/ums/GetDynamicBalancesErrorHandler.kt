/*
 * Handles a dynamic-balances error response. It clears the dynamic-balances handlers and then
 * fails the waiting cancellable continuation with an Exception holding the server's error message,
 * so the awaiting caller sees it as a thrown exception.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.common.types.authentication.response.DynamicBalancesInfo
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesErrorResponse
import com.bralevo.unified.network.NCNetworkManager

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class GetDynamicBalancesErrorHandler<T : IMessage> constructor(
    val continuation: CancellableContinuation<DynamicBalancesInfo>,
    val networkManager: NCNetworkManager
) : IEventHandler {
    override fun onEvent(message: IMessage) {
        // The cast throws for any other message type, so this handler fits only registration for
        // UMSGW_DynamicBalancesErrorResponse.
        onEvent(message as UMSGW_DynamicBalancesErrorResponse)
    }

    fun onEvent(dynamicBalancesErrorResponse: UMSGW_DynamicBalancesErrorResponse) {
        // Cleared before resuming so the notification handler cannot also resume this
        // continuation.
        clearDynamicBalancesHandlers(networkManager)
        continuation.resumeWithException(Exception(dynamicBalancesErrorResponse.data.errorMessage))
    }
}
