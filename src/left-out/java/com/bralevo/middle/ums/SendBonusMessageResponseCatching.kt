/*
 * Submits the user's answer to a bonus dialog through the authentication service, passing null for
 * the last two arguments. Failures are swallowed, and only a CancellationException is reported,
 * through printCoroutineCanceled.
 */
package com.bralevo.middle.ums

import com.bralevo.ums.client.authentication.proxy.api.IAuthenticationService
import java.util.concurrent.CancellationException

suspend fun UmsService.sendBonusMessageResponseCatching(
    userInput: Boolean,
    dialogId: String,
) {
    runCatching {
        network.networkManager
            .getServiceImplementation(IAuthenticationService::class.java)
            .submitDialog(userInput, dialogId, null, null)
    }.onFailure {
        if (it is CancellationException) {
            printCoroutineCanceled(it)
        }
    }
}
