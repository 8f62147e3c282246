/*
 * A chain link that passes a MixPanel connection event only when its target service is in the
 * brand's trackedTargetServices collection. When it is not, it logs the service and the
 * collection. An empty collection blocks every event.
 */
package com.bralevo.middle.analytics.mixpanel.middleware

import com.bralevo.middle.mixpanel.MixPanelConnectionEvent
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.utils.Logger

internal object TrackedTargetServicesMixPanelMiddleware : MixPanelMiddleware() {
    override fun checkCurrent(event: MixPanelConnectionEvent, sdkInfo: SdkInfo): Boolean =
        if (sdkInfo.trackedTargetServices.contains(event.details.targetService)) {
            true
        } else {
            Logger.e(event, "MixPanel connection event target service ${event.details.targetService} is not inside trackable: ${sdkInfo.trackedTargetServices}")
            false
        }
}
