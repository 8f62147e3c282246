/*
 * A Tracker that does nothing: its init, send, tag and lifecycle calls have empty bodies. It never
 * asks for location permission and returns urls unchanged.
 */
package com.bralevo.middle.analytics

import android.app.Application
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.SimpleTracker

class MockTracker : Tracker, SimpleTracker {
    override fun getSpecificDataToInjectToWebView(urlId: String) = ""

    override fun init(application: Application) {
    }

    /**
     * logEvent is the one call passed on, to SimpleTracker's implementation.
     */
    override fun logEvent(sdkName: String?, type: String, event: String) =
        super<SimpleTracker>.logEvent(sdkName, type, event)

    override fun onLogout() {
    }

    override fun replaceUrlParameters(urlId: String, url: String) = url

    override fun requiresLocationPermission() = false

    override fun saveEvents() {
    }

    override fun sendEvent(event: AnalyticsEvent) {
    }

    override fun sendPendingEvents() {
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun stop() {
    }

    override fun tagScreen(screen: AnalyticsEvent) {
    }

    override fun updateWithTrackerData(userData: ITrackerData) {
    }
}
