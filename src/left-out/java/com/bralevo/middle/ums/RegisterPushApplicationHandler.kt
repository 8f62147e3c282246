/*
 * Completes a pending push-application registration on a success response. It calls
 * clearRegisterPushApplicationHandlers, then resumes with the reply's RegisterPushApplicationInfo
 * as received.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.common.types.authentication.response.RegisterPushApplicationInfo
import com.bralevo.ums.gateway.authentication.messages.UMSGW_RegisterPushApplicationResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onSuccess
import kotlin.coroutines.Continuation

internal class RegisterPushApplicationHandler<T: IMessage>(
    val continuation: Continuation<RegisterPushApplicationInfo>,
    val networkManager: NCNetworkManager) : IEventHandler<UMSGW_RegisterPushApplicationResponse> {

    override fun onEvent(response: UMSGW_RegisterPushApplicationResponse) {
        networkManager.clearRegisterPushApplicationHandlers()
        // Holds a plain Continuation rather than a cancellable one, so this handler has no
        // cancellation hook.
        continuation.onSuccess(response.data)
    }
}
