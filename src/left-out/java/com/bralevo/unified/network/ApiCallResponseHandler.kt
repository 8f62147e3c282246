/*
 * Completes a pending API call with the first response of an expected class, then detaches every
 * handler of that call. That means itself for each response class, the error-response handler for
 * each error class, the generic ErrorEvent handler and the login-error handler.
 */
package com.bralevo.unified.network

import com.bralevo.core.client.api.ErrorEvent
import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.ResponseMessage
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

internal class ApiCallResponseHandler(
    private val continuation: CancellableContinuation<Any?>,
    private val responseClasses: List<Class<*>>,
    private val errorResponseClasses: List<Class<*>>,
    private val genericErrorHandler: Ref.ObjectRef<IEventHandler<*>?>,
    private val networkManager: NCNetworkManagerImpl,
    private val errorUMSLoginErrorResponseHandler: Ref.ObjectRef<IEventHandler<*>?>,
    private val errorResponseHandler: Ref.ObjectRef<IEventHandler<*>?>,
): IEventHandler<ResponseMessage> {

    override fun onEvent(response: ResponseMessage) {
        // If the continuation was already cancelled, the response is dropped and the empty
        // onCancellation block does nothing with it.
        continuation.resume(response) { }
        responseClasses.forEach { networkManager.removeHandler(this, it) }
        // Unlike the other handlers, the error-response holder is asserted non-null here, so it
        // must be set before any success response arrives.
        errorResponseClasses.forEach { networkManager.removeHandler(errorResponseHandler.element!!, it) }
        genericErrorHandler.element?.also { networkManager.removeHandler(it, ErrorEvent::class.java) }
        networkManager.removeHandler(
            errorUMSLoginErrorResponseHandler.element
                ?: throw UninitializedPropertyAccessException("lateinit property errorUMSLoginErrorResponseHandler has not been initialized"),
            UMSGW_UMSLoginErrorResponse::class.java
        )
    }
}
