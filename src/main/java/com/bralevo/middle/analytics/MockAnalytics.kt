/*
 * Stands in for the Analytics facade: its setup, send, tag, save and customer calls do nothing.
 * Queries return null, false, empty text or the unchanged url.
 */
package com.bralevo.middle.analytics

import android.content.Intent
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.SimpleTracker

class MockAnalytics : Analytics, SimpleTracker {

    override val lastTaggedScreen: AnalyticsEvent? = null

    override fun getSpecificDataToInjectToWebView(urlId: String): String = ""

    /**
     * A new MockTracker is created on each access.
     */
    override val tracker: Tracker get() = MockTracker()

    override fun init(initialIntent: Intent, enabled: Boolean, debug: Boolean) {
    }

    /**
     * logEvent is passed on to SimpleTracker's own implementation.
     */
    override fun logEvent(sdkName: String?, type: String, event: String) =
        super<SimpleTracker>.logEvent(sdkName, type, event)

    override fun removeEventStartTime(eventName: String): Long? = null

    override fun replaceUrlParameters(urlId: String, url: String) = url

    override fun requiresLocationPermission() = false

    override fun saveEventStartTime(eventName: String, time: Long) {}

    override fun saveEvents() {}

    override fun sendEvent(event: AnalyticsEvent) {
    }

    override fun sendPendingEvents() {
    }

    override fun sendUrlEvent(urlId: String, data: String?) {}

    override fun setEnabled(enabled: Boolean) {
    }

    override fun tagScreen(screen: AnalyticsEvent) {
    }

    override fun trySendEvent(event: AnalyticsEvent) {
    }

    override fun updateCustomerId(customerId: String?) {
    }
}
