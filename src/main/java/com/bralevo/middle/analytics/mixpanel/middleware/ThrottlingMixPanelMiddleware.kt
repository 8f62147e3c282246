/*
 * Samples MixPanel connection events per process rather than per event. One number from 0 to 99 is
 * drawn when the object is first used and is compared with the brand's throttling percent.
 */
package com.bralevo.middle.analytics.mixpanel.middleware

import com.bralevo.middle.mixpanel.MixPanelConnectionEvent
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.utils.Logger
import kotlin.random.Random

internal object ThrottlingMixPanelMiddleware : MixPanelMiddleware() {

    private val randomizedPercent = Random.nextInt(100)

    /**
     * Example: with connectionEventThrottlingPercent 30, a process that drew 17 passes every event
     * and one that drew 45 blocks every event; a value of 0 blocks all events and 100 passes all.
     */
    override fun checkCurrent(event: MixPanelConnectionEvent, sdkInfo: SdkInfo): Boolean = if (randomizedPercent < sdkInfo.connectionEventThrottlingPercent) {
        Logger.e(event, "MixPanel event passed throttling")
        true
    } else {
        Logger.e(event, "MixPanel event is throttled by brand settings")
        false
    }
}
