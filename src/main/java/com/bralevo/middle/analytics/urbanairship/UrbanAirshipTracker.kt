/*
 * Sends analytics to the Airship SDK. init creates a notification channel and calls takeOff with
 * the keys from sdkInfo. Later calls use the shared instance set up there: each event becomes a
 * CustomEvent, and each tag is added to the channel's tags. init must therefore run before any
 * event or tag is sent.
 */
package com.bralevo.middle.analytics.urbanairship

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.bralevo.middle.R
import com.bralevo.middle.analytics.BaseTracker
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.SdkInfo
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

class UrbanAirshipTracker(
    sdkInfo: SdkInfo
) : BaseTracker(sdkInfo) {

    override fun init(app: Application) {
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created under this literal id, with the string resource as its visible
        // name.
        val channelId = "customChannel"
        val channelImportance = NotificationManager.IMPORTANCE_DEFAULT
        // Create a notification channel
        val notificationChannel =
            NotificationChannel(channelId, app.getString(R.string.notification_channel_id), channelImportance)
        // If a channel with this id already exists, Android only updates its name, so repeating
        // init is harmless here.
        notificationManager.createNotificationChannel(notificationChannel)

        // Both key pairs are set, but setInProduction(true) makes the SDK use the production key
        // and secret.
        val config =
            AirshipConfigOptions.Builder()
                .setDevelopmentAppKey(sdkInfo.development?.key)
                .setDevelopmentAppSecret(sdkInfo.development?.secret)
                .setDevelopmentLogLevel(AirshipConfigOptions.LogLevel.VERBOSE)
                .setProductionAppKey(sdkInfo.production?.key)
                .setProductionAppSecret(sdkInfo.production?.secret)
                .setNotificationChannel(app.getString(R.string.notification_channel_id))
                .setInProduction(true)
                .build()

        UAirship.takeOff(app, config)
        // User notifications are enabled on every init, right after takeOff.
        UAirship.shared().pushManager.setUserNotificationsEnabled(true)
    }

    override fun sendTrackerEvent(event: TrackerEvent) {
        val eventBuilder = CustomEvent.Builder(event.name)

        // Each parameter from the flattened map becomes a string property of the event.
        event.paramsSimpleMap().forEach { (name, value) ->
            eventBuilder.addProperty(name, value)
        }

        UAirship.shared().analytics.addEvent(eventBuilder.build())
    }

    override fun sendTrackerTag(tag: TrackerTag) {
        // Tag edits are only applied when apply() is called.
        UAirship.shared().channel.editTags().addTag(tag.value).apply()
    }

}
