/*
 * Sends one request by writing the given message straight to impl's connector from a suspending
 * invoke.
 */
package com.bralevo.unified.network

import com.bralevo.core.messages.api.RequestMessage

internal class NCNetworkManagerImplSendMessage2(
    private val impl: NCNetworkManagerImpl,
    private val requestMessage: RequestMessage
) {
    public suspend operator fun invoke() {
        impl.connector.write(requestMessage)
    }
}
