/*
 * Contract for tagging screens, sending, saving and flushing pending analytics events; logEvent
 * does nothing unless an implementation overrides it.
 */
package com.bralevo.unified.commons.analytics

interface SimpleTracker {
    fun tagScreen(event: AnalyticsEvent)
    fun sendEvent(event: AnalyticsEvent)
    fun sendPendingEvents()
    fun saveEvents()

    fun logEvent(key: String?, type: String, event: String) {
        // default empty implementation
    }
}
