/*
 * Ends a pending temp-token login when the network layer reports a generic ErrorEvent. It clears
 * all login handlers, then fails the continuation with the event's cause, passed on unchanged.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.ErrorEvent
import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.middle.userservice.SessionToken
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onError
import kotlinx.coroutines.CancellableContinuation

internal class LoginWithTempTokenErrorEventHandler<T : IMessage>(
    val subscriber: CancellableContinuation<SessionToken>,
    val networkManager: NCNetworkManager
) : IEventHandler<ErrorEvent> {

    override fun onEvent(event: ErrorEvent) {
        networkManager.clearLoginMessageHandlers()
        subscriber.onError(event.cause)
    }
}
