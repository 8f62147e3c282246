/*
 * Turns the client's report of disabled location services into a failure of the waiting Boolean
 * continuation, with a localized message; the set of disabled services is not inspected.
 */
package com.bralevo.middle.features.velvetec

import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.IVelveTecClient
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.coroutines.resumeWithExceptionIfActive
import kotlinx.coroutines.CancellableContinuation

internal class DeviceConfigListener(private val continuation: CancellableContinuation<Boolean>) : VelveTecClientDeviceConfigListener {
    override fun onLocationServicesDisabled(services: Set<IVelveTecClient.LocationServiceType?>?): Boolean {
        val exception = Exception(I18N.get("LOBBY_VELVETEC_ALERT_USER_FORBID_GEOLOCATION"))
        resumeWithExceptionIfActive(continuation, exception)
        // The Boolean goes back to the client, and this handler answers true in every case, after
        // the failure has been handed off.
        return true
    }
}
