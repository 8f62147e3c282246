/*
 * Builds and posts a custom-view notification on Android 8.0 and later as soon as it is
 * constructed. It uses the channel id custom_notification_channel, a large icon decoded from a
 * resource and a random notification id.
 */
package com.zennetix.sportsdk.push_notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

@RequiresApi(Build.VERSION_CODES.O)
class NotificationBuilder(
    context: Context,
    data: NotificationData,
    notificationManager: NotificationManager
) : Notification.Builder(context, "custom_notification_channel") {
    /**
     * Random id in 1000..100000, as in LegacyNotificationBuilder, so repeated pushes usually stack
     * rather than replace.
     */
    val notificationId = (1000..100000).random()

    init {
        data.toString()
        setSmallIcon(data.smallIcon)
        setLargeIcon(BitmapFactory.decodeResource(context.resources, data.largeIcon))
        setContentTitle(data.title)
        setContentText(data.message)
        if (data.color != 0) {
            setColor(ContextCompat.getColor(context, data.color))
        }
        setStyle(Notification.DecoratedCustomViewStyle())
        setContentIntent(data.intent)
        setCustomContentView(data.collapsedContentView)
        setCustomBigContentView(data.contentView)
        setShowWhen(true)
        setAutoCancel(true)
        // The important channel from PushHandler is registered before posting; creating a channel
        // whose id already exists keeps the user's settings for it.
        notificationManager.createNotificationChannel(PushHandler.getNotificationChannelImportant(context))
        notificationManager.notify(notificationId, build())
    }
}
