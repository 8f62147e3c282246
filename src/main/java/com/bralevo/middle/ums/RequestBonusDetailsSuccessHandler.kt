/*
 * Completes a pending bonus-details request. It clears the handlers for both the success and error
 * response types, then resumes the continuation with the response's GetBonusDetailsInfo unchanged.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.common.types.bonus.response.GetBonusDetailsInfo
import com.bralevo.ums.gateway.bonus.messages.UMSGW_GetBonusDetailsErrorResponse
import com.bralevo.ums.gateway.bonus.messages.UMSGW_GetBonusDetailsResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onSuccess
import kotlin.coroutines.Continuation

internal class RequestBonusDetailsSuccessHandler<T : IMessage>(
    val networkManager: NCNetworkManager,
    val subscriber: Continuation<GetBonusDetailsInfo>
) : IEventHandler<UMSGW_GetBonusDetailsResponse> {

    override fun onEvent(responseMessage: UMSGW_GetBonusDetailsResponse) {
        // Clearing precedes resuming, the same order as the error handler. A later error message
        // then cannot resume a continuation that already holds a result.
        networkManager.clearMessageHandlers(UMSGW_GetBonusDetailsResponse::class.java)
        networkManager.clearMessageHandlers(UMSGW_GetBonusDetailsErrorResponse::class.java)
        subscriber.onSuccess(responseMessage.data)
    }
}
