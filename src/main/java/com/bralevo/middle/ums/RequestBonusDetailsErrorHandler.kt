/*
 * Fails a pending bonus-details request when the gateway returns an error response. It clears
 * handlers for both the success and error message types, then resumes with a Throwable built from
 * the server's errorMessage. Unlike the login handlers, the constructor takes the network manager
 * before the continuation.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.common.types.bonus.response.GetBonusDetailsInfo
import com.bralevo.ums.gateway.bonus.messages.UMSGW_GetBonusDetailsErrorResponse
import com.bralevo.ums.gateway.bonus.messages.UMSGW_GetBonusDetailsResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onError
import kotlin.coroutines.Continuation

internal class RequestBonusDetailsErrorHandler<T : IMessage>(
    val networkManager: NCNetworkManager,
    val subscriber: Continuation<GetBonusDetailsInfo>
) : IEventHandler<UMSGW_GetBonusDetailsErrorResponse> {

    override fun onEvent(responseMessage: UMSGW_GetBonusDetailsErrorResponse) {
        // Both types are cleared, not just this one, so a later success message finds no handler
        // to resume the finished continuation.
        networkManager.clearMessageHandlers(UMSGW_GetBonusDetailsResponse::class.java)
        networkManager.clearMessageHandlers(UMSGW_GetBonusDetailsErrorResponse::class.java)
        // For errorMessage "expired" the message reads "Error retrieving bonus: expired".
        subscriber.onError(Throwable("Error retrieving bonus: ${responseMessage.data.errorMessage}"))
    }
}
