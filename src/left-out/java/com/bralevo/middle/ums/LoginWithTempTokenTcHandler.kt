/*
 * Turns a terms-and-conditions notification received during temp-token login into a failed login.
 * All login handlers are cleared first, then the caller gets a TermsAndConditionsException. That
 * exception carries the notification's terms URL and version reference, both passed through
 * unchanged.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.middle.userservice.SessionToken
import com.bralevo.middle.userservice.login.TermsAndConditionsException
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSTermsAndCondsNotification
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onError
import kotlinx.coroutines.CancellableContinuation

internal class LoginWithTempTokenTcHandler<T : IMessage>(
    val subscriber: CancellableContinuation<SessionToken>,
    val networkManager: NCNetworkManager
) : IEventHandler<UMSGW_UMSTermsAndCondsNotification> {

    override fun onEvent(notification: UMSGW_UMSTermsAndCondsNotification) {
        // Clearing first means a login response arriving after this notice finds no handler.
        networkManager.clearLoginMessageHandlers()
        val msg = notification.data
        subscriber.onError(
            TermsAndConditionsException(
                msg.tcVersionUrl,
                msg.termVersionReference
            )
        )
    }
}
