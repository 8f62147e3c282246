/*
 * Handles the error reply to a lifetime-statistics request. It removes the handlers for both the
 * statistics response and its error, then completes the continuation normally instead of with an
 * exception. The waiting caller therefore carries on, and this path never writes any statistics.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsErrorResponse
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.complete
import kotlin.coroutines.Continuation

internal class UpdatePlayerLifetimeStatisticsErrorHandler<T : IMessage> (
    private val networkManager: NCNetworkManager,
    private val continuation: Continuation<Unit>,
) : IEventHandler {

    /**
     * The cast throws ClassCastException for any other message type.
     */
    override fun onEvent(msg: IMessage) = onEvent(msg as UMSGW_GetPlayerLifetimeStatisticsErrorResponse)

    fun onEvent(msg: UMSGW_GetPlayerLifetimeStatisticsErrorResponse) {
        with(networkManager) {
            clearMessageHandlers(UMSGW_GetPlayerLifetimeStatisticsResponse::class.java)
            clearMessageHandlers(UMSGW_GetPlayerLifetimeStatisticsErrorResponse::class.java)

            continuation.complete()
        }
    }
}
