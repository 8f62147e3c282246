/*
 * Declares the analytics contract: setup from the launching Intent, customer id and enablement
 * changes, event sending, URL parameter rewriting and the exposed Tracker. It extends
 * SimpleAnalytics and re-declares its saveEvents and sendPendingEvents.
 */
package com.bralevo.middle.analytics

import android.content.Intent
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.SimpleAnalytics

interface Analytics : SimpleAnalytics {
    fun updateCustomerId(customerId: String?)
    fun init(intent: Intent, isNotRoot: Boolean, trackAnalyticsRegardlessPermissions: Boolean)
    fun getSpecificDataToInjectToWebView(url: String): String
    fun trySendEvent(event : AnalyticsEvent)
    fun sendUrlEvent(data: String, tld : String?)
    fun replaceUrlParameters(url: String, eventType: String): String
    val lastTaggedScreen: AnalyticsEvent?
    val tracker: Tracker
    fun setEnabled(isEnabled: Boolean)
    override fun saveEvents()
    override fun sendPendingEvents()
    fun requiresLocationPermission(): Boolean
}
