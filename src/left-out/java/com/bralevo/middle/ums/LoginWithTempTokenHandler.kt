/*
 * Completes a temp-token login on a success response. It clears the login handlers and builds a
 * SessionToken from the reply's session token, username and currency code. It stores the player
 * code on the repository's user info, resumes the caller, and publishes last-login details.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.middle.model.user.LastLoginInfo
import com.bralevo.middle.userservice.SessionToken
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.onSuccess
import kotlinx.coroutines.CancellableContinuation

internal class LoginWithTempTokenHandler<T : IMessage>(
    val umsService: UmsService,
    val subscriber: CancellableContinuation<SessionToken>,
    val networkManager: NCNetworkManager
) : IEventHandler<UMSGW_UMSLoginResponse> {

    override fun onEvent(response: UMSGW_UMSLoginResponse) {
        networkManager.clearLoginMessageHandlers()
        val result = response.data
        val token = SessionToken(
            sessionToken = result.sessionToken,
            username = result.username,
            currencyCode = result.currencyCode
        )
        // Written before resuming, so code that runs once the login returns can already read the
        // player code.
        umsService.repository.getUserInfo().playerCode = result.playerCode
        subscriber.onSuccess(token)
        // Emitted after the caller is resumed; a null previousLoginTime is sent as an empty
        // string.
        umsService.lastLoginFlow.onNext(
            LastLoginInfo(
                userName = result.username,
                lastLoginTime = result.previousLoginTime ?: ""
            )
        )
    }
}
