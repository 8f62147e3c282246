/*
 * Acts as a single Tracker that passes each call on to the registered trackers in the order they
 * were added. Most calls simply go to every tracker. replaceUrlParameters feeds each result into
 * the next tracker, while the webview and location-permission queries stop at the first tracker
 * that answers. The hub also holds the latest ITrackerData, which updateWithTrackerData replaces
 * and logout resets to an empty one.
 */
package com.bralevo.middle.analytics

import android.app.Application
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import java.util.concurrent.CopyOnWriteArrayList

class TrackersHub : Tracker {
    /**
     * Each iteration over a copy-on-write list sees a snapshot, so adding or clearing trackers
     * during a forEach does not throw.
     */
    private val trackers: MutableList<Tracker> = CopyOnWriteArrayList<Tracker>()

    var userData: ITrackerData = TrackerData.Builder().build()

    fun addTracker(tracker: Tracker) {
        trackers += tracker
    }

    fun clearTrackers() {
        trackers.clear()
    }

    override fun getSpecificDataToInjectToWebView(urlId: String): String {
        trackers.forEach { tracker ->
            tracker.getSpecificDataToInjectToWebView(urlId).let {
                // An empty string means the tracker has nothing to inject, so the first non-empty
                // result wins and later trackers are not asked.
                if (it.isNotEmpty()) {
                    return it
                }
            }
        }
        return ""
    }

    /**
     * return a copy of the trackers list
     */
    fun getTrackers(): List<Tracker> {
        return trackers.toList()
    }

    override fun init(application: Application) {
        trackers.forEach { tracker ->
            tracker.init(application)
        }
    }

    override fun onLogout() {
        // Clear user data
        userData = TrackerData.Builder().build()
        trackers.forEach { tracker ->
            tracker.onLogout()
        }
    }

    override fun replaceUrlParameters(urlId: String, url: String): String {
        var replacedUrl = url
        trackers.forEach {
            // Each tracker receives the previous tracker's output, so with trackers A then B the
            // result is B(A(url)).
            replacedUrl = it.replaceUrlParameters(urlId, replacedUrl)
        }
        return replacedUrl
    }

    override fun requiresLocationPermission(): Boolean {
        if (trackers.isEmpty()) {
            return false
        }

        trackers.forEach { tracker ->
            if (tracker.requiresLocationPermission()) {
                return true
            }
        }
        return false
    }

    override fun saveEvents() {
        trackers.forEach { tracker ->
            tracker.saveEvents()
        }
    }

    override fun sendEvent(event: AnalyticsEvent) {
        trackers.forEach { tracker ->
            tracker.sendEvent(event)
        }
    }

    override fun sendPendingEvents() {
        trackers.forEach { tracker ->
            tracker.sendPendingEvents()
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        trackers.forEach { tracker ->
            tracker.setEnabled(isEnabled)
        }
    }

    override fun stop() {
        trackers.forEach { tracker ->
            tracker.stop()
        }
    }

    override fun tagScreen(screen: AnalyticsEvent) {
        trackers.forEach { tracker ->
            tracker.tagScreen(screen)
        }
    }

    override fun updateWithTrackerData(userData: ITrackerData) {
        // Stored before forwarding, so userData already holds the new value even if a tracker
        // throws partway through the loop.
        this.userData = userData
        trackers.forEach {
            it.updateWithTrackerData(userData)
        }
    }
}
