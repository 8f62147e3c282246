/*
 * Handles the success path of acceptTermsAndConditions. On a login response it clears both
 * accept-terms registrations and resumes the shared continuation with a SessionToken copied from
 * the response data.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.middle.userservice.SessionToken
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onSuccess

import kotlin.coroutines.Continuation

internal class AcceptTermsSuccessHandler<T : IMessage> constructor(
    private val subscriber: Continuation<SessionToken>,
    private val networkManager: NCNetworkManager
) : IEventHandler {

    override fun onEvent(message: IMessage) {
        // The cast throws for any other type; the handler is registered only for
        // UMSGW_UMSLoginResponse.
        onEvent(message as UMSGW_UMSLoginResponse)
    }

    fun onEvent(umsgwUmsLoginResponse: UMSGW_UMSLoginResponse) {
        // Done first so a later error response cannot reach the matching error handler and resume
        // the same continuation a second time.
        clearMessageHandlers(networkManager)
        val data = umsgwUmsLoginResponse.data
        // The response's username field maps to userName, and the token and currency code are
        // copied unchanged.
        subscriber.onSuccess(
            SessionToken(
                sessionToken = data.sessionToken,
                userName = data.username,
                currencyCode = data.currencyCode
            )
        )
    }
}
