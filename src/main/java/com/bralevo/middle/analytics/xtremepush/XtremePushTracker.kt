/*
 * Sends analytics to the XtremePush PushConnector singleton. sendEvent drops any action not listed
 * in sdkInfo.eventsMap. On sign-in or sign-up it sets the external id from the "{username}"
 * placeholder before handing the event to AbstractTracker. Events, tags and screen names go
 * through the hit lambdas, which do nothing while PushConnector.mPushConnector is null.
 */
package com.bralevo.middle.analytics.xtremepush

import android.app.Application
import com.bralevo.middle.analytics.AbstractTracker
import com.bralevo.middle.analytics.ScreenTag
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.EventParam
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import ie.nordavex.extremepush.PushConnector

class XtremePushTracker(
    sdkInfo: SdkInfo
) : AbstractTracker(sdkInfo) {

    override fun tagTrackerScreen(screen: ScreenTag) {
        // Screens are reported as value-less tags named after the screen.
        hitTag(screen.name)
    }

    override fun init(context: Application) {
    }

    override fun onLogout() {
        // Logout clears the external id by setting it to an empty string.
        PushConnector.mPushConnector?.setExternalId("")
    }

    /**
     * No placeholders are replaced for this tracker, so the parameter is returned unchanged.
     */
    override fun replaceTrackerSpecificPlaceholders(event: EventParam): EventParam = event

    override fun sendEvent(event: AnalyticsEvent) {
        val eventsMap = sdkInfo.eventsMap
        // A null map gives false here, so every event is dropped when eventsMap is missing.
        if (eventsMap?.containsKey(event.action) == true) {
            if (event.action == "on_sign_in" || event.action == "on_sign_up") {
                // The id is set before super.sendEvent, so the sign-in event is sent after the
                // user is identified.
                event.placeholders["{username}"]?.let { customerId -> setCustomerId(customerId, sdkInfo) }
            }
            super.sendEvent(event)
        }
    }

    override fun sendTrackerEvent(event: TrackerEvent) {
        if (event.params.isEmpty()) {
            hitEvent(event.name)
        } else {
            hitEventValueMap(event.name, event.paramsSimpleMap() as HashMap<String, String>)
        }
    }

    override fun sendTrackerTag(tag: TrackerTag) {
        // An empty value sends a tag with the name only.
        if (tag.value.isEmpty()) {
            hitTag(tag.name)
        } else {
            hitTagValue(tag.name, tag.value)
        }
    }

    private fun setCustomerId(customerId: String, sdkInfo: SdkInfo) {
        // The brand becomes a prefix; brand "acme" with id "42" gives "acme-42", and a null brand
        // gives just "42".
        val cid = (sdkInfo.brandName?.plus("-") ?: ("")) + customerId
        PushConnector.mPushConnector?.setExternalId(cid)
    }

    private val hitTag: (String) -> Unit = {
        PushConnector.mPushConnector?.hitTag(it)
    }

    private val hitTagValue: (String, String) -> Unit = { tag, value ->
        PushConnector.mPushConnector?.hitTag(tag, value)
    }

    private val hitEvent: (String) -> Unit = {
        PushConnector.mPushConnector?.hitEvent(it)
    }

    private val hitEventValueMap: (String, HashMap<String, String>) -> Unit = { name, value ->
        PushConnector.mPushConnector?.hitEvent(name, value)
    }

}
