/*
 * Adapts an optional function into a RequestInterceptor that passes each request to the function;
 * when the function is null, interception does nothing.
 */
package com.bralevo.unified.network

import com.bralevo.core.messages.api.RequestMessage

internal class NCNetworkManagerImplSetRequestInterceptor1(private val handler: Function1<RequestMessage, Unit>?) : NCNetworkManager.RequestInterceptor {
    override fun interceptRequest(requestMessage: RequestMessage) {
        return handler?.invoke(requestMessage) ?: return
    }
}
