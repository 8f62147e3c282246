/*
 * Adapts the shared tracker contract to Firebase Analytics. `init` and `stop` switch collection on
 * and off, and events are logged as name plus bundle. `setEnabled` changes only the
 * analytics-storage consent, so it works independently of the collection flag. Tags have no
 * Firebase counterpart and are dropped.
 */
package com.bralevo.middle.analytics.gts

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.bralevo.middle.analytics.BaseTracker
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.SdkInfo

class GoogleTagManagerTracker(
    sdkInfo: SdkInfo,
    private val firebaseAnalytics: FirebaseAnalytics
) : BaseTracker(sdkInfo) {

    override fun init(application: Application) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun sendTrackerEvent(event: TrackerEvent) {
        firebaseAnalytics.logEvent(event.name, event.toBundle())
    }

    override fun sendTrackerTag(tag: TrackerTag) {
        // NA
    }

    /**
     * Only the ANALYTICS_STORAGE consent type is set. Collection stays enabled or disabled as
     * `init` or `stop` left it.
     */
    override fun setEnabled(enabled: Boolean) {
        firebaseAnalytics.setConsent(mapOf<ConsentType, ConsentStatus>(
            ConsentType.ANALYTICS_STORAGE to if (enabled) ConsentStatus.GRANTED else ConsentStatus.DENIED,
        ))
    }

    override fun stop() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    }

}
