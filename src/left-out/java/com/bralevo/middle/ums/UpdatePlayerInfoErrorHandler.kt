/*
 * Handles a rejected player-info update. It unregisters the player-info handlers, then resumes the
 * waiting cancellable continuation with an Exception whose message is the string form of the
 * response data.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerInfoErrorResponse
import com.bralevo.unified.network.NCNetworkManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class UpdatePlayerInfoErrorHandler<T : IMessage>(
    private val continuation: CancellableContinuation<Unit>,
    private val networkManager: NCNetworkManager,
) : IEventHandler {

    /**
     * The cast throws ClassCastException for any message other than the error response.
     */
    override fun onEvent(msg: IMessage) = onEvent(msg as UMSGW_SetPlayerInfoErrorResponse)

    fun onEvent(msg: UMSGW_SetPlayerInfoErrorResponse) {
        networkManager.clearPlayerInfoHandlers()
        continuation.resumeWithException(Exception(msg.data.toString()))
    }
}
