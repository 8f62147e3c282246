/*
 * Handles the error path of acceptTermsAndConditions. On a login error response it clears both
 * accept-terms registrations and resumes the shared continuation with an Exception carrying the
 * server's error message.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.middle.userservice.SessionToken
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onError

import kotlin.coroutines.Continuation

internal class AcceptTermsErrorHandler<T : IMessage> constructor(
    private val subscriber: Continuation<SessionToken>,
    private val networkManager: NCNetworkManager
) : IEventHandler {

    override fun onEvent(message: IMessage) {
        // The cast throws ClassCastException for any other message type; acceptTermsAndConditions
        // registers this handler only for UMSGW_UMSLoginErrorResponse.
        onEvent(message as UMSGW_UMSLoginErrorResponse)
    }

    fun onEvent(umsgwUmsLoginErrorResponse: UMSGW_UMSLoginErrorResponse) {
        // Cleared before resuming so the success handler registered alongside cannot fire as well.
        clearMessageHandlers(networkManager)
        subscriber.onError(Exception(umsgwUmsLoginErrorResponse.data.errorMessage))
    }
}
