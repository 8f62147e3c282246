/*
 * Builds and posts a NotificationCompat notification from NotificationData as soon as it is
 * constructed. Below Android 8.0 it shows the collapsed and expanded custom views inside the
 * decorated style. On 8.0 and later it instead shows the message as big text, shortened by
 * limitCharSequenceLength.
 */
package com.zennetix.sportsdk.push_notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

// Built without a notification channel id
@Suppress("DEPRECATION")
class LegacyNotificationBuilder(
    context: Context,
    data: NotificationData,
    notificationManager: NotificationManager
) : NotificationCompat.Builder(context) {
    /**
     * Drawn at random from 1000 to 100000 inclusive, so separate notifications rarely share an id;
     * two that do will replace one another.
     */
    val notificationId = (1000..100000).random()

    init {
        setSmallIcon(data.smallIcon)
        setContentTitle(data.title)
        setContentText(data.message)
        setContentIntent(data.intent)
        // As in NotificationBuilder, a colour of 0 is no colour resource, so getColor is skipped.
        if (data.color != 0) {
            setColor(ContextCompat.getColor(context, data.color))
        }
        setShowWhen(true)
        // The notification is removed once tapped, after data.intent is sent.
        setAutoCancel(true)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(data.collapsedContentView)
            setCustomBigContentView(data.contentView)
        } else {
            setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    limitCharSequenceLength(
                        data.message
                    )
                )
            )
        }
        notificationManager.notify(notificationId, build())
    }
}
