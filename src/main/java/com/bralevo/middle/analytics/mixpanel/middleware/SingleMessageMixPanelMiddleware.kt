/*
 * Lets through only the first MixPanel connection event for each pair of target service and
 * success flag, for the life of the process, by remembering every event it has passed.
 */
package com.bralevo.middle.analytics.mixpanel.middleware

import com.bralevo.middle.mixpanel.MixPanelConnectionEvent
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.utils.Logger

internal object SingleMessageMixPanelMiddleware : MixPanelMiddleware() {

    private val messageList = mutableListOf<MixPanelConnectionEvent>()

    override fun checkCurrent(event: MixPanelConnectionEvent, sdkInfo: SdkInfo): Boolean {
        // Example: after an event for service X with success true has passed, another X/true event
        // is rejected while X/false still passes. An event is recorded only when this link is
        // reached, so links placed before it decide what counts as already sent.
        val messageAlreadySent = messageList.any {
            it.details.targetService == event.details.targetService
                    && it.details.success == event.details.success
        }

        if (messageAlreadySent) {
            Logger.e(event, "MixPanel event with current details was already fired")
            return false
        } else {
            messageList.add(event)
        }

        return true
    }
}
