/*
 * Logs a user in with a temporary token, turning a callback-driven network exchange into a
 * suspending call that returns a SessionToken. It checks for a connection, then registers four
 * handlers on the network manager: success, terms-and-conditions notice, login error response, and
 * generic ErrorEvent. Only after that does it send loginByToken, so a fast reply still finds its
 * handler. The first handler to fire calls clearLoginMessageHandlers and resumes the shared
 * continuation. Cancellation is passed to LoginWithTempTokenCancellation.
 */
package com.bralevo.middle.ums

import android.os.Build
import com.bralevo.core.client.api.ErrorEvent
import com.bralevo.middle.network.DefaultNetworkConfiguration
import com.bralevo.middle.userservice.SessionToken
import com.bralevo.system.gateway.security.authentication.ILoginService
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSTermsAndCondsNotification
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onError
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Clears handlers for all four message types the login registers. Once one outcome arrives, the
 * others can no longer resume the same continuation.
 */
internal fun NCNetworkManager.clearLoginMessageHandlers() {
    clearMessageHandlers(UMSGW_UMSLoginResponse::class.java)
    clearMessageHandlers(UMSGW_UMSTermsAndCondsNotification::class.java)
    clearMessageHandlers(UMSGW_UMSLoginErrorResponse::class.java)
    clearMessageHandlers(ErrorEvent::class.java)
}

internal suspend fun UmsService.loginWithTempToken(
    networkManager: NCNetworkManager,
    userName: String,
    token: String
): SessionToken = suspendCancellableCoroutine { subscriber ->

    if (!networkManager.hasConnection()) {
        // Fails at once without registering handlers or sending the request, so nothing is left to
        // clear.
        subscriber.onError(UmsNoConnectionException(0))
        return@suspendCancellableCoroutine
    }

    val service = networkManager.getServiceImplementation(ILoginService::class.java)

    // Each handler holds the same continuation and network manager, which lets whichever handler
    // fires first resume the caller and unregister the rest.
    val messageHandler = LoginWithTempTokenHandler<UMSGW_UMSLoginResponse>(this, subscriber, networkManager)
    val notificationHandler = LoginWithTempTokenTcHandler<UMSGW_UMSTermsAndCondsNotification>(subscriber, networkManager)
    val errorHandler =
        LoginWithTempTokenErrorHandler<UMSGW_UMSLoginErrorResponse>(subscriber, networkManager)
    val eventHandler =
        LoginWithTempTokenErrorEventHandler<ErrorEvent>(subscriber, networkManager)

    networkManager.registerEventHandler(messageHandler, UMSGW_UMSLoginResponse::class.java)
    networkManager.registerEventHandler(
        notificationHandler,
        UMSGW_UMSTermsAndCondsNotification::class.java
    )
    networkManager.registerEventHandler(errorHandler, UMSGW_UMSLoginErrorResponse::class.java)
    networkManager.registerEventHandler(eventHandler, ErrorEvent::class.java)

    // The username is passed through credentialPolicy.convertUsername with the licensee
    // environment config before sending. Client fields come from a cast to
    // DefaultNetworkConfiguration each time, so any other configuration type throws
    // ClassCastException here. The OS version comes from Build.VERSION.RELEASE.
    service.loginByToken(
        credentialPolicy.convertUsername(
            userName,
            repository.getConfigs().licenseeEnvironmentConfig
        ),
        token,
        (network.networkConfiguration as DefaultNetworkConfiguration).clientPlatform,
        (network.networkConfiguration as DefaultNetworkConfiguration).clientType,
        (network.networkConfiguration as DefaultNetworkConfiguration).clientVersion,
        1,
        (network.networkConfiguration as DefaultNetworkConfiguration).language,
        (network.networkConfiguration as DefaultNetworkConfiguration).casinoName,
        (network.networkConfiguration as DefaultNetworkConfiguration).clientSkin,
        (network.networkConfiguration as DefaultNetworkConfiguration).deviceFamily,
        false,
        (network.networkConfiguration as DefaultNetworkConfiguration).deviceId,
        AndroidUtils.getDeviceManufacturerAndModel(),
        (network.networkConfiguration as DefaultNetworkConfiguration).deliveryPlatform,
        (network.networkConfiguration as DefaultNetworkConfiguration).deviceBrowser,
        (network.networkConfiguration as DefaultNetworkConfiguration).osName,
        Build.VERSION.RELEASE
    )

    // The cancellation hook is attached after the request has been sent and receives only the
    // network manager.
    subscriber.invokeOnCancellation(
        LoginWithTempTokenCancellation(
            networkManager
        )
    )
}
