/*
 * Initialises analytics from licensee settings and user consent. On first entrance it sends the
 * launch events once, then it reports configuration download time on every call and reports an app
 * update when one is detected.
 */
package com.bralevo.middle

import android.content.Intent
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.TrackUserActivityType
import com.bralevo.unified.commons.utils.Duration

internal suspend fun MiddleLayer.trackLaunchAnalytics(initialIntent: Intent) {
    val analyticsConfig = repository.configs.licenseeSettings
    // Tracking is on if the licensee enables it, the user allows it, or permissions are to be ignored
    val enableAnalytics = analyticsConfig.trackUserActivity == TrackUserActivityType.ENABLED
            || settings.allowTrackingActivity || analyticsConfig.trackAnalyticsRegardlessPermissions
    analytics.init(initialIntent, enableAnalytics, analyticsConfig.trackAnalyticsRegardlessPermissions)

    // Clearing the flag before sending means later calls skip these launch events.
    if (isFirstEntrance) {
        isFirstEntrance = false
        analytics.sendEvent(Events.just("entrance"))
        analytics.trySendEvent(Events.just("on_app_launch"))
        statistics.onScreenOpened("app_launch")
        analytics.tagScreen(Events.screen("app_launch"))
    }

    // Sent on every call, with the placeholder filled by the recorded configuration download
    // duration.
    analytics.sendEvent(Events.just("configuration_download_time").apply {
        withPlaceholder(
            "{configurationDonwloadTime}",
            Duration.duration("configuration_download_time").toString()
        )
    })
    // A null result is treated the same as false, so no event is sent.
    if (updateManager.checkAppWasUpdated() == true) {
        analytics.sendEvent(Events.just("application_updated"))
    }
}
