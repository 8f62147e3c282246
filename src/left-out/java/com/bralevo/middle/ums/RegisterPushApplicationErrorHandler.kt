/*
 * Fails a pending push-application registration when the gateway sends its error response,
 * wrapping the reply's errorMessage in a plain Exception.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.common.types.authentication.response.RegisterPushApplicationInfo
import com.bralevo.ums.gateway.authentication.messages.UMSGW_RegisterPushApplicationErrorResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onError
import kotlin.coroutines.Continuation

internal class RegisterPushApplicationErrorHandler<T: IMessage>(
    val continuation: Continuation<RegisterPushApplicationInfo>,
    val networkManager: NCNetworkManager) : IEventHandler<UMSGW_RegisterPushApplicationErrorResponse> {

    override fun onEvent(response: UMSGW_RegisterPushApplicationErrorResponse) {
        // clearRegisterPushApplicationHandlers runs before the continuation resumes, so a later
        // success message cannot resume it again.
        networkManager.clearRegisterPushApplicationHandlers()
        continuation.onError(Exception(response.data.errorMessage))
    }
}
