/*
 * Bundles what one push notification needs: two icons, title, message, color, an optional tap
 * intent and two custom layouts.
 */
package com.zennetix.sportsdk.push_notifications

import android.app.PendingIntent
import android.widget.RemoteViews
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class NotificationData(
    val smallIcon: Int,
    val largeIcon: Int,
    val title: String,
    val message: String,
    val color: Int,
    val intent: PendingIntent? = null,
    val contentView: RemoteViews,
    val collapsedContentView: RemoteViews
)
