/*
 * A chain link that lets a MixPanel connection event through only while the device has a network
 * connection. Otherwise it logs the dropped event and returns false, which stops the rest of the
 * chain in MixPanelMiddleware.check.
 */
package com.bralevo.middle.analytics.mixpanel.middleware

import android.content.Context
import com.bralevo.middle.mixpanel.MixPanelConnectionEvent
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.Logger

internal class ConnectivityMixPanelMiddleware(private val context: Context) : MixPanelMiddleware() {

    override fun checkCurrent(event: MixPanelConnectionEvent, sdkInfo: SdkInfo): Boolean =
        if (AndroidUtils.hasConnection(context)) {
            true
        } else {
            Logger.e(event, "No connection. Event not sent: $event")
            false
        }
}
