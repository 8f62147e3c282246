/*
 * Handles the dynamic-balances notification. It clears the dynamic-balances handlers, then resumes
 * the waiting continuation with the notification's DynamicBalancesInfo. If the data is null, the
 * continuation is failed with an exception instead.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.common.types.authentication.response.DynamicBalancesInfo
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesNotification
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.resumeIfActive

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class GetDynamicBalancesHandler<T : IMessage> constructor(
    val continuation: CancellableContinuation<DynamicBalancesInfo>,
    val networkManager: NCNetworkManager
) : IEventHandler {
    override fun onEvent(message: IMessage) {
        // The cast throws for any other message type, so register this handler only for
        // UMSGW_DynamicBalancesNotification.
        onEvent(message as UMSGW_DynamicBalancesNotification)
    }

    fun onEvent(dynamicBalancesNotification: UMSGW_DynamicBalancesNotification) {
        // Cleared first so the matching error handler cannot act on this request afterwards.
        clearDynamicBalancesHandlers(networkManager)
        val data: DynamicBalancesInfo? = dynamicBalancesNotification.data
        // A notification without data counts as a failure, so callers never receive a null
        // DynamicBalancesInfo.
        if (data != null)
            continuation.resumeIfActive(data)
        else
            continuation.resumeWithException(Exception("Error UMSGW_DynamicBalancesNotification.data is null"))
    }
}
