/*
 * Forwards each tracker event to VaixTrackerDataSource. Init, screen tags and tracker tags are
 * empty no-ops.
 */
package com.bralevo.middle.analytics.vaix

import android.app.Application
import com.bralevo.middle.analytics.BaseTracker
import com.bralevo.middle.analytics.ScreenTag
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.SdkInfo
import okhttp3.OkHttpClient

class VaixTracker(sdkInfo: SdkInfo, httpClient: OkHttpClient) : BaseTracker(sdkInfo) {

    /**
     * Built at construction from sdkInfo and the shared HTTP client, so it is usable even though
     * init does nothing.
     */
    private val dataSource = VaixTrackerDataSource(sdkInfo, httpClient)

    override fun init(app: Application) {

    }

    override fun tagTrackerScreen(screen: ScreenTag) {
    }

    override fun sendTrackerEvent(event: TrackerEvent) {
        dataSource.sendEvents(event)
    }

    override fun sendTrackerTag(tag: TrackerTag) {
    }
}
