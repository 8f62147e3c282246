/*
 * Fails a pending API call when the gateway answers with UMSGW_UMSLoginErrorResponse. It first
 * unregisters the success handler and the error-response handler for their classes, when their
 * holders are set. Next it removes the generic ErrorEvent handler and itself, through the
 * login-error holder. Only then does it resume the continuation with an exception carrying the
 * response's string form.
 */
package com.bralevo.unified.network

import com.bralevo.core.client.api.ErrorEvent
import com.bralevo.core.client.api.IEventHandler
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

internal class ApiCallUmsLoginErrorHandler(
    private val responseHandler: Ref.ObjectRef<IEventHandler<*>?>,
    private val responseClasses: List<Class<*>>,
    private val errorResponseHandler: Ref.ObjectRef<IEventHandler<*>?>,
    private val errorResponseClasses: List<Class<*>>,
    private val genericErrorHandler: Ref.ObjectRef<IEventHandler<*>?>,
    private val networkManager: NCNetworkManagerImpl,
    private val errorUMSLoginErrorResponseHandler: Ref.ObjectRef<IEventHandler<*>?>,
    private val continuation: CancellableContinuation<Any?>,
): IEventHandler<UMSGW_UMSLoginErrorResponse> {

    override fun onEvent(response: UMSGW_UMSLoginErrorResponse) {
        // Null holders are skipped rather than asserted.
        if (responseHandler.element != null) {
            responseClasses.forEach { networkManager.removeHandler(responseHandler.element!!, it) }
        }
        if (errorResponseHandler.element != null) {
            errorResponseClasses.forEach { networkManager.removeHandler(errorResponseHandler.element!!, it) }
        }
        genericErrorHandler.element?.also { networkManager.removeHandler(it, ErrorEvent::class.java) }
        // If the login-error holder is empty this throws, and the continuation below is never
        // resumed.
        networkManager.removeHandler(
            errorUMSLoginErrorResponseHandler.element
                ?: throw UninitializedPropertyAccessException("lateinit property errorUMSLoginErrorResponseHandler has not been initialized"),
            UMSGW_UMSLoginErrorResponse::class.java
        )
        // Resuming only after the removals means every handler is already detached when the caller
        // continues.
        if (!continuation.isCancelled) {
            continuation.resumeWithException(Exception(response.toString()))
        }
    }
}
