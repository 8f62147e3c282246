/*
 * Fails a pending temp-token login when the gateway sends a login error response, after removing
 * all four login handlers so no other outcome resumes it.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.middle.userservice.SessionToken
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onError
import kotlinx.coroutines.CancellableContinuation

internal class LoginWithTempTokenErrorHandler<T : IMessage>(
    val subscriber: CancellableContinuation<SessionToken>,
    val networkManager: NCNetworkManager
) : IEventHandler<UMSGW_UMSLoginErrorResponse> {

    override fun onEvent(response: UMSGW_UMSLoginErrorResponse) {
        networkManager.clearLoginMessageHandlers()
        // The server's errorMessage becomes the text of a plain Exception, so callers get no error
        // type beyond that message.
        subscriber.onError(Exception(response.data.errorMessage))
    }
}
