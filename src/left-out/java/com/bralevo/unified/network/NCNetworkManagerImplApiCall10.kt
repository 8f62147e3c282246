/*
 * Suspends the caller for one network call, and the call returns whatever value resumes the
 * continuation. Only the handlers created here hold that continuation. It registers a handler on
 * impl for the listed response classes and for the listed error response classes. It registers a
 * generic ErrorEvent handler when asked and always registers a UMS login error handler. The
 * handlers share the continuation and each other's Ref holders. Everything is registered before
 * doNetworkCall starts, so a reply that comes back while the call runs already has a handler.
 */
package com.bralevo.unified.network

import com.bralevo.core.client.api.ErrorEvent
import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.ResponseMessage
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class NCNetworkManagerImplApiCall10(
    private val responseClasses: List<Class<*>>,
    private val errorResponseClasses: List<Class<*>>,
    private val handleGenericError: Boolean,
    private val impl: NCNetworkManagerImpl,
    private val networkCall: NCNetworkManager.NetworkCall
) {
    internal suspend operator fun invoke(): Any? =
        suspendCancellableCoroutine { cancellableContinuation: CancellableContinuation<Any?> ->
            // Handlers receive the holders, not the handlers, because most handlers are created after them
            val responseEventHandler = Ref.ObjectRef<IEventHandler<*>?>()
            val errorEventHandler = Ref.ObjectRef<IEventHandler<*>?>()
            val genericErrorEventHandler = Ref.ObjectRef<IEventHandler<*>?>()
            val loginErrorEventHandler = Ref.ObjectRef<IEventHandler<*>?>()
            // With an empty responseClasses list the holder's element stays null, and every
            // handler that gets this holder sees null.
            if (responseClasses.isNotEmpty()) {
                responseEventHandler.element = ApiCallResponseHandler(
                    cancellableContinuation,
                    responseClasses,
                    errorResponseClasses,
                    genericErrorEventHandler,
                    impl,
                    loginErrorEventHandler,
                    errorEventHandler
                )
                // The same handler instance is registered once for each class; the unchecked casts
                // only fit the generic registerEventHandler signature.
                responseClasses.forEach {
                    impl.registerEventHandler(responseEventHandler.element as IEventHandler<ResponseMessage>, it as Class<ResponseMessage>)
                }
            }

            // The error handler gets the response holder, which is already filled at this point
            // when response classes exist.
            if (errorResponseClasses.isNotEmpty()) {
                errorEventHandler.element = ApiCallErrorResponseHandler(
                    cancellableContinuation,
                    responseEventHandler,
                    responseClasses,
                    errorResponseClasses,
                    genericErrorEventHandler,
                    impl,
                    loginErrorEventHandler
                )
                errorResponseClasses.forEach {
                    impl.registerEventHandler(errorEventHandler.element as IEventHandler<ResponseMessage>, it as Class<ResponseMessage>)
                }
            }

            // When handleGenericError is false, no ErrorEvent handler is registered and the
            // generic holder stays null for the other handlers.
            if (handleGenericError) {
                genericErrorEventHandler.element = ApiCallErrorEventHandler(
                    impl,
                    cancellableContinuation,
                    responseEventHandler,
                    responseClasses,
                    genericErrorEventHandler,
                    loginErrorEventHandler
                )

                impl.registerEventHandler(genericErrorEventHandler.element as IEventHandler<ErrorEvent>, ErrorEvent::class.java)
            }

            // The login error handler is built whatever the arguments are, and it also receives
            // its own holder.
            loginErrorEventHandler.element = ApiCallUmsLoginErrorHandler(
                responseEventHandler,
                responseClasses,
                errorEventHandler,
                errorResponseClasses,
                genericErrorEventHandler,
                impl,
                loginErrorEventHandler,
                cancellableContinuation
            )

            impl.registerEventHandler(loginErrorEventHandler.element as IEventHandler<UMSGW_UMSLoginErrorResponse>, UMSGW_UMSLoginErrorResponse::class.java)

            // The call starts inside the suspend block and after every registration, so no handler
            // is added too late.
            networkCall.doNetworkCall(impl)
        }
}
