/*
 * Handles a successful lifetime-statistics reply. It removes the handlers for both the response
 * and its error, stores a PlayerStatistics built from the message data on the service's user info,
 * and then completes the continuation.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsErrorResponse
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsResponse
import com.bralevo.unified.commons.model.PlayerStatistics
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.complete
import kotlin.coroutines.Continuation

internal class UpdatePlayerLifetimeStatisticsHandler<T : IMessage>(
    private val networkManager: NCNetworkManager,
    private val service: UmsService,
    private val continuation: Continuation<Unit>,
) : IEventHandler {

    override fun onEvent(msg: IMessage) = onEvent(msg as UMSGW_GetPlayerLifetimeStatisticsResponse)

    fun onEvent(msg: UMSGW_GetPlayerLifetimeStatisticsResponse) {
        with(networkManager) {
            // Both types are cleared so that a later reply of either kind cannot reach this
            // finished request.
            clearMessageHandlers(UMSGW_GetPlayerLifetimeStatisticsResponse::class.java)
            clearMessageHandlers(UMSGW_GetPlayerLifetimeStatisticsErrorResponse::class.java)

            // The statistics are stored before complete(), so the resumed caller can read
            // playerStatisticsData right away.
            service.repository.userInfo
                .run { playerStatisticsData = PlayerStatistics(msg.data) }

            continuation.complete()
        }
    }
}
