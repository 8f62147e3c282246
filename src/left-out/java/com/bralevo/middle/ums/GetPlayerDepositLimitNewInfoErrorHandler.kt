/*
 * Handles the deposit-limit error response. It clears the deposit-limit handlers and resumes the
 * continuation normally with a Result.failure wrapping UmsDepositLimitException. The awaiting code
 * therefore gets the error as a value and must check the Result, rather than catching a thrown
 * exception.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerDepositLimitGalaxyNewInfo
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_CommonResponsibleGamingNewErrorResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.resumeIfActive

import kotlinx.coroutines.CancellableContinuation

internal class GetPlayerDepositLimitNewInfoErrorHandler<T : IMessage> constructor(
    private val continuation: CancellableContinuation<Result<GetPlayerDepositLimitGalaxyNewInfo>>,
    private val networkManager: NCNetworkManager
) : IEventHandler {

    override fun onEvent(message: IMessage) {
        // The cast throws for any other message type, so this handler fits only registration for
        // UMSGW_CommonResponsibleGamingNewErrorResponse.
        onEvent(message as UMSGW_CommonResponsibleGamingNewErrorResponse)
    }

    fun onEvent(galaxyNewErrorResponse: UMSGW_CommonResponsibleGamingNewErrorResponse) {
        // Cleared before resuming so the success handler cannot also resume this continuation.
        clearDepositLimitNewInfoHandlers(networkManager)
        // The server's error message becomes the exception message, and the Result carries it to
        // the caller.
        continuation.resumeIfActive(
            Result.failure(
                UmsDepositLimitException(galaxyNewErrorResponse.data.errorMessage)
            )
        )
    }
}
