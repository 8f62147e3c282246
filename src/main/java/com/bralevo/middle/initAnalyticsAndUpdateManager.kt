/*
 * Runs launch analytics tracking with the initial intent as one timed lap.
 */
package com.bralevo.middle

import android.content.Intent

internal suspend fun MiddleLayer.initAnalyticsAndUpdateManager(initialIntent: Intent) {
    timeLap("init analytics, updateManager") { trackLaunchAnalytics(initialIntent) }
}
