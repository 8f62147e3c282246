/*
 * Fails a pending API call when a response of one of its error classes arrives, wrapping that
 * message in ApiCallErrorResponseException. It then unregisters the success handler for every
 * response class and itself for every error class. It also removes the generic ErrorEvent handler
 * and the login-error handler, all taken from Ref holders shared with the call's other handlers.
 */
package com.bralevo.unified.network

import com.bralevo.core.client.api.ErrorEvent
import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.ResponseMessage
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse
import com.bralevo.unified.utils.ApiCallErrorResponseException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

internal class ApiCallErrorResponseHandler(
    private val continuation: CancellableContinuation<Any?>,
    private val responseHandler: Ref.ObjectRef<IEventHandler<*>?>,
    private val responseClasses: List<Class<*>>,
    private val errorResponseClasses: List<Class<*>>,
    private val genericErrorHandler: Ref.ObjectRef<IEventHandler<*>?>,
    private val networkManager: NCNetworkManagerImpl,
    private val errorUMSLoginErrorResponseHandler: Ref.ObjectRef<IEventHandler<*>?>,
): IEventHandler<ResponseMessage> {

    override fun onEvent(errorResponse: ResponseMessage) {
        // Cancelled calls are not resumed, but cleanup still runs.
        if (!continuation.isCancelled) {
            continuation.resumeWithException(ApiCallErrorResponseException(errorResponse))
        }
        if (responseHandler.element != null) {
            responseClasses.forEach { networkManager.removeHandler(responseHandler.element!!, it) }
        }
        // Removes this handler under each error class, so no later error response reaches it.
        errorResponseClasses.forEach { networkManager.removeHandler(this, it) }
        genericErrorHandler.element?.also { networkManager.removeHandler(it, ErrorEvent::class.java) }
        // The login-error holder must be set; an empty one throws here.
        networkManager.removeHandler(
            errorUMSLoginErrorResponseHandler.element
                ?: throw UninitializedPropertyAccessException("lateinit property errorUMSLoginErrorResponseHandler has not been initialized"),
            UMSGW_UMSLoginErrorResponse::class.java
        )
    }
}
