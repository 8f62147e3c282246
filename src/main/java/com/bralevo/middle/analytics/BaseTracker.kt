package com.bralevo.middle.analytics

import com.bralevo.middle.model.sdk.EventParam
import com.bralevo.middle.model.sdk.SdkInfo

/**
 * Convenience base tracker class with default implementations of interface methods
 */
abstract class BaseTracker(sdkInfo: SdkInfo?) : AbstractTracker(sdkInfo!!) {

    /**
     * No tracker-specific placeholders by default, so params pass through unchanged.
     */
    override fun replaceTrackerSpecificPlaceholders(event: EventParam) = event

    override fun replaceUrlParameters(urlId: String, url: String) = url

    override fun tagTrackerScreen(Screen: ScreenTag) {
        // do nothing
    }

    override fun getSpecificDataToInjectToWebView(urlId: String): String = ""
}
