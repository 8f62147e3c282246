/*
 * Ends a username-recovery request that succeeded. It removes the handlers for both the success
 * and the error response types, then completes the waiting continuation with Unit.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotUsernameErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotUsernameResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.complete
import kotlin.coroutines.Continuation

internal class RestoreUsernameHandler<T : IMessage>(
    private val networkManager: NCNetworkManager,
    private val continuation: Continuation<Unit>,
) : IEventHandler {

    override fun onEvent(msg: IMessage) = onEvent(msg as UMSGW_ForgotUsernameResponse)

    fun onEvent(msg: UMSGW_ForgotUsernameResponse) = with(networkManager) {
        // Both types are cleared so that a later response of either kind cannot resume this
        // continuation a second time.
        clearMessageHandlers(UMSGW_ForgotUsernameResponse::class.java)
        clearMessageHandlers(UMSGW_ForgotUsernameErrorResponse::class.java)
        continuation.complete()
    }
}
