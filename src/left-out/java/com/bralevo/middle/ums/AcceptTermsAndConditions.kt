/*
 * Suspends the caller until the server answers an accept-terms request, then resumes it with a
 * SessionToken from a login response or with an exception from a login error response. With no
 * connection it fails at once and sends nothing. Otherwise a success handler and an error handler
 * are built around the same continuation and registered for the two response types before the
 * request goes out. Whichever handler fires first calls clearMessageHandlers before resuming,
 * which removes the registrations for both types.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.middle.userservice.SessionToken
import com.bralevo.ums.client.authentication.proxy.api.IAuthenticationService
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginResponse
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onError

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

internal suspend fun acceptTermsAndConditions(
    networkManager: NCNetworkManager,
    version: String?
) = suspendCoroutine { subscriber: Continuation<SessionToken> ->

    if (!networkManager.hasConnection()) {
        // No handlers are registered on this branch, so nothing needs clearing later.
        subscriber.onError(UmsNoConnectionException(0))
    } else {

        val authenticationService: IAuthenticationService =
            networkManager.getServiceImplementation(
                IAuthenticationService::class.java
            )

        val successEventHandler: IEventHandler = AcceptTermsSuccessHandler<IMessage>(
            subscriber = subscriber,
            networkManager = networkManager
        )

        val errorEventHandler: IEventHandler = AcceptTermsErrorHandler<IMessage>(
            subscriber = subscriber,
            networkManager = networkManager
        )

        networkManager.registerEventHandler(
            successEventHandler,
            UMSGW_UMSLoginResponse::class.java
        )

        networkManager.registerEventHandler(
            errorEventHandler,
            UMSGW_UMSLoginErrorResponse::class.java
        )

        // Sent only after both registrations so that an immediate reply already finds a handler;
        // the caller's version, possibly null, is passed as it stands.
        authenticationService.acceptTermsAndConds(true, version)
    }
}

/**
 * Shared by both accept-terms handlers. It clears both response types, not just the one that
 * arrived, so the other handler cannot later resume an already resumed continuation.
 */
internal fun clearMessageHandlers(networkManager: NCNetworkManager) {
    networkManager.clearMessageHandlers(UMSGW_UMSLoginResponse::class.java)
    networkManager.clearMessageHandlers(UMSGW_UMSLoginErrorResponse::class.java)
}
