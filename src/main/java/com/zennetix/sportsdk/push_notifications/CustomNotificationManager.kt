/*
 * Posts a notification built from NotificationData through the system NotificationManager, using
 * the channel-based builder on Android 8.0 and later and the legacy builder before that. Each
 * builder posts from its own init, so constructing it is the whole call.
 */
package com.zennetix.sportsdk.push_notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build

class CustomNotificationManager {
    companion object {
        fun createManagerAndNotify(context: Context, data: NotificationData) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationBuilder(context, data, notificationManager)
            } else {
                LegacyNotificationBuilder(context, data, notificationManager)
            }
        }
    }
}
