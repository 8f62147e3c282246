/*
 * Handles the deposit-limit response. It clears the deposit-limit handlers and always resumes
 * normally with a Result: success with the response data, or failure with UmsDepositLimitException
 * when the data is null. Both outcomes reach the caller as values, in the same form the error
 * handler uses.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerDepositLimitGalaxyNewInfo
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerDepositLimitGalaxyNewResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.resumeIfActive

import kotlinx.coroutines.CancellableContinuation

internal class GetPlayerDepositLimitNewInfoHandler<T : IMessage> constructor(
    private val continuation: CancellableContinuation<Result<GetPlayerDepositLimitGalaxyNewInfo>>,
    private val networkManager: NCNetworkManager
) : IEventHandler {

    override fun onEvent(message: IMessage) {
        // The cast throws for any other message type, so register this handler only for
        // UMSGW_GetPlayerDepositLimitGalaxyNewResponse.
        onEvent(message as UMSGW_GetPlayerDepositLimitGalaxyNewResponse)
    }

    fun onEvent(getPlayerDepositLimitNewResponse: UMSGW_GetPlayerDepositLimitGalaxyNewResponse) {
        // Cleared first so the error handler cannot act on this request afterwards.
        clearDepositLimitNewInfoHandlers(networkManager)
        val data: GetPlayerDepositLimitGalaxyNewInfo? = getPlayerDepositLimitNewResponse.data
        // Null data becomes a failure Result, never a success holding null.
        if (data != null)
            continuation.resumeIfActive(Result.success(data))
        else
            continuation.resumeIfActive(
                Result.failure(
                    UmsDepositLimitException(
                        "Error UMSGW_GetPlayerDepositLimitGalaxyNewResponse.data is null"
                    )
                )
            )
    }
}
