/*
 * A chain link that blocks every MixPanel connection event while the brand's
 * connectionEventEnabled flag is off, logging why. Because check stops at the first false, links
 * after it are never run.
 */
package com.bralevo.middle.analytics.mixpanel.middleware

import com.bralevo.middle.mixpanel.MixPanelConnectionEvent
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.utils.Logger

internal object EnabledMixPanelMiddleware : MixPanelMiddleware() {

    override fun checkCurrent(event: MixPanelConnectionEvent, sdkInfo: SdkInfo): Boolean =
            if(sdkInfo.connectionEventEnabled) {
                true
            }else {
                Logger.e(event, "MixPanel connection event disabled by brand flags")
                false
            }
}
