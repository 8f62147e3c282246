/*
 * Handles the reply to a player-info update. After unregistering the player-info handlers, it
 * resumes the cancellable continuation with Unit when the response carries data, and with an
 * Exception when data is null.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerInfoResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.resumeIfActive
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class UpdatePlayerInfoHandler<T : IMessage>(
    private val continuation: CancellableContinuation<Unit>,
    private val networkManager: NCNetworkManager,
) : IEventHandler {

    override fun onEvent(msg: IMessage) = onEvent(msg as UMSGW_SetPlayerInfoResponse)

    fun onEvent(msg: UMSGW_SetPlayerInfoResponse) {
        // Handlers are cleared before the outcome is decided, so both the data path and the null
        // path leave nothing registered.
        networkManager.clearPlayerInfoHandlers()

        // A non-null data is the only success test; its contents are never read.
        msg.data?.also {
            continuation.resumeIfActive(Unit)
        } ?: continuation.resumeWithException(Exception("Error UMSGW_SetPlayerInfoResponse.data is null"))
    }
}
