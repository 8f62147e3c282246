/*
 * Ends a username-recovery request that the server rejected. It unregisters the handlers for both
 * the success and the error response, then resumes the waiting coroutine with an Exception
 * carrying the server's errorMessage.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotUsernameErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotUsernameResponse
import com.bralevo.unified.network.NCNetworkManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class RestoreUsernameErrorHandler<T : IMessage>(
    private val networkManager: NCNetworkManager,
    val continuation: Continuation<Unit>,
) : IEventHandler {

    /**
     * The cast throws ClassCastException if this handler receives any message other than the error
     * response.
     */
    override fun onEvent(msg: IMessage) = onEvent(msg as UMSGW_ForgotUsernameErrorResponse)

    fun onEvent(msg: UMSGW_ForgotUsernameErrorResponse) = with(networkManager) {
        clearMessageHandlers(UMSGW_ForgotUsernameResponse::class.java)
        clearMessageHandlers(UMSGW_ForgotUsernameErrorResponse::class.java)
        continuation.resumeWithException(Exception(msg.data.errorMessage))
    }
}
