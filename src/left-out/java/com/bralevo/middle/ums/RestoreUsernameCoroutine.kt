/*
 * Suspends the caller until the server answers a username-recovery request. With no connection it
 * fails at once. Otherwise it registers a success handler and an error handler for the two
 * response types, then sends the request through the authentication service. Each handler clears
 * both registrations before resuming the suspended caller.
 */
package com.bralevo.middle.ums

import com.bralevo.core.messages.api.IMessage
import com.bralevo.middle.network.DefaultNetworkConfiguration
import com.bralevo.ums.client.authentication.proxy.api.IAuthenticationService
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotUsernameErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ForgotUsernameResponse
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun UmsService.restoreUsernameCoroutine(dateOfBirth: String, email: String): Unit = suspendCoroutine { cont ->
    val networkManager = network.networkManager
    // Without a connection, the coroutine fails immediately with UmsNoConnectionException, and no
    // handler is registered and no request is sent.
    if (!networkManager.hasConnection()) {
        cont.resumeWithException(UmsNoConnectionException(0))
    } else {
        val handler = RestoreUsernameHandler<IMessage>(networkManager, cont)
        val errorHandler = RestoreUsernameErrorHandler<IMessage>(networkManager, cont)

        // Both handlers are registered before forgotUsername is called, so a reply cannot arrive
        // while nothing is listening for it.
        networkManager.registerEventHandler(handler, UMSGW_ForgotUsernameResponse::class.java)
        networkManager.registerEventHandler(errorHandler, UMSGW_ForgotUsernameErrorResponse::class.java)

        val service = networkManager.getServiceImplementation(IAuthenticationService::class.java)
        // The brand id comes from casinoName, which requires the configuration to be a
        // DefaultNetworkConfiguration.
        val brandId = ((network.networkConfiguration) as DefaultNetworkConfiguration).casinoName

        service.forgotUsername(dateOfBirth, email, brandId)
    }
}
