/*
 * Fails a pending API call when the network layer reports an ErrorEvent, unless it is a send
 * failure or an error the manager says to skip; those start a reconnect and leave the call
 * waiting. On failure it resumes the shared continuation with an exception. It then unregisters
 * the success handler, itself, the generic error handler and the login-error handler, all read
 * from Ref holders shared with the call's other handlers.
 */
package com.bralevo.unified.network

import com.bralevo.core.client.api.ErrorEvent
import com.bralevo.core.client.api.IEventHandler
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse
import com.bralevo.unified.utils.coroutines.getNewIoScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

internal class ApiCallErrorEventHandler(
    private val networkManager: NCNetworkManagerImpl,
    private val continuation: CancellableContinuation<Any?>,
    private val responseHandler: Ref.ObjectRef<IEventHandler<*>?>,
    private val responseClasses: List<Class<*>>,
    private val genericErrorHandler: Ref.ObjectRef<IEventHandler<*>?>,
    private val errorUMSLoginErrorResponseHandler: Ref.ObjectRef<IEventHandler<*>?>,
): IEventHandler<ErrorEvent> {

    override fun onEvent(errorEvent: ErrorEvent) {
        // Both early returns keep the continuation suspended and every handler registered.
        if (errorEvent.message?.startsWith("SocketConnector: Failed to send message") == true) {
            getNewIoScope().launch { networkManager.reconnect() }
            return
        }
        if (errorEvent.message?.let { networkManager.isErrorMessageToSkip(it) } == true) {
            getNewIoScope().launch { networkManager.reconnect() }
            return
        }
        // A cancelled call is not resumed, but the handler cleanup below still runs.
        if (!continuation.isCancelled) {
            if (errorEvent.cause != null) {
                // The message comes from the deepest cause; the non-null assertion requires
                // findRootCause to return a value for any non-null cause.
                val cause = NCNetworkManagerImpl.findRootCause(errorEvent.cause)
                continuation.resumeWithException(Exception(cause!!.message))
            } else {
                continuation.resumeWithException(Exception(errorEvent.message))
            }
        }
        if (responseHandler.element != null) {
            responseClasses.forEach { networkManager.removeHandler(responseHandler.element!!, it) }
        }
        networkManager.removeHandler(this, ErrorEvent::class.java)
        genericErrorHandler.element?.also { networkManager.removeHandler(it, ErrorEvent::class.java) }
        // Throws if the login-error holder is still empty, after the removals above have already
        // run.
        networkManager.removeHandler(
            errorUMSLoginErrorResponseHandler.element
                ?: throw UninitializedPropertyAccessException("lateinit property errorUMSLoginErrorResponseHandler has not been initialized"),
            UMSGW_UMSLoginErrorResponse::class.java
        )
    }
}
