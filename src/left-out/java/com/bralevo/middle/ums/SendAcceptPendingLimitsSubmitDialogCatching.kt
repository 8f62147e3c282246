/*
 * Sends the accept-pending-limits dialog action through the responsible-gaming service and
 * swallows any failure. Only a CancellationException is reported, through printCoroutineCanceled;
 * other errors are dropped silently.
 */
package com.bralevo.middle.ums

import com.bralevo.ums.client.responsiblegaming.proxy.api.IResponsibleGamingService
import java.util.concurrent.CancellationException

suspend fun UmsService.sendAcceptPendingLimitsSubmitDialogCatching(action: String) {
    runCatching {
        network.networkManager
            .getServiceImplementation(IResponsibleGamingService::class.java)
            .acceptPendingLimitsSubmitDialog(action)
    }.onFailure {
        if (it is CancellationException) {
            printCoroutineCanceled(it)
        }
    }
}
