/*
 * Adapts the shared tracker contract to the Facebook SDK. `init` configures and starts the SDK
 * from `SdkInfo`, then creates the logger that `sendTrackerEvent` uses. Tags are ignored.
 */
package com.bralevo.middle.analytics.meta

import android.app.Application
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.bralevo.middle.analytics.BaseTracker
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.SdkInfo

class MetaTracker(
    sdkInfo: SdkInfo
) : BaseTracker(sdkInfo) {

    /**
     * This stays null until `init` runs. Events sent before then are silently skipped by the safe
     * call.
     */
    private var facebookLogger: AppEventsLogger? = null

    override fun init(application: Application) {
        // A missing Android app id fails fast, before any SDK call is made.
        val appId =
            sdkInfo.idAndroid ?: throw IllegalStateException("Meta app id must be provided")

        // The app id and client token are set before `sdkInitialize`, so the SDK starts with them.
        FacebookSdk.setApplicationId(appId)
        FacebookSdk.setClientToken(sdkInfo.key)

        val context = application.applicationContext
        FacebookSdk.sdkInitialize(context)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(sdkInfo.advertiserCollectionEnabled)
        FacebookSdk.fullyInitialize()

        FacebookSdk.setIsDebugEnabled(sdkInfo.realtimeDebugEnabled)
        // Verbose SDK logging categories are added only when realtime debug is enabled. Otherwise
        // just the debug flag above is set to false.
        if (sdkInfo.realtimeDebugEnabled) {
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.DEVELOPER_ERRORS)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_RAW_RESPONSES)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.GRAPH_API_DEBUG_INFO)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.GRAPH_API_DEBUG_WARNING)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.CACHE)
        }

        // This may be null when no user is logged in. The logger is still created with a null
        // token.
        val accessToken: AccessToken? = AccessToken.getCurrentAccessToken()

        facebookLogger = AppEventsLogger.newLogger(application.applicationContext, appId, accessToken);
    }

    override fun sendTrackerEvent(event: TrackerEvent) {
        facebookLogger?.logEvent(event.name, event.toBundle())
    }

    override fun sendTrackerTag(tag: TrackerTag) {
        // NA
    }
}
