/*
 * Builds and posts a system notification from a PushMessage. sendNotification runs on the IO
 * dispatcher and copies the push parameters into the caller's launch intent. It resolves the
 * title, sound, large icon and LED colour with fallbacks, makes sure the channel exists on API 26
 * and later, and then posts the result. The large icon is fetched over HTTP through loadBitmap
 * before the builder runs.
 */
package com.bralevo.middle.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bralevo.middle.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.utils.PendingIntentUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushSender(val context: Context) {
    /**
     * Channel settings are read from resources once, at construction, and reused for every
     * notification.
     */
    private val channelId: String = context.getString(R.string.notification_channel_id)
    private val channelName: String = context.getString(R.string.notification_channel_name)
    private val channelDescription: String = context.getString(R.string.notification_channel_description)
    private val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    private val packageName: String = context.packageName

    /**
     * Returns null when the download fails with an IOException or the bytes do not decode as an
     * image. The connection is always disconnected in the finally block, even after a failure.
     */
    private suspend fun loadBitmap(imageUrl: String): Bitmap? =
        withContext(Dispatchers.IO) {
            try {
                val connection = URL(imageUrl).openConnection() as HttpURLConnection
                try {
                    with(connection) {
                        doInput = true
                        connect()
                        inputStream.use { BitmapFactory.decodeStream(it) }
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                null
            }
        }

    /**
     * Mutates regularLaunchIntent by adding the push parameters and the message text as extras. A
     * key in pushParams equal to NOTIFICATION_MESSAGE is therefore overwritten by the message.
     */
    suspend fun sendNotification(message: PushMessage, pushParams: Map<String, String>?, regularLaunchIntent: Intent) {

        withContext(Dispatchers.IO) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            pushParams?.forEach {
                regularLaunchIntent.putExtra(it.key, it.value)
            }

            regularLaunchIntent.putExtra(NOTIFICATION_MESSAGE, message.message)

            val title = message.title ?: context.getString(context.applicationInfo.labelRes)
            // getIdentifier returns 0 when no raw resource has that name. So an unknown sound
            // name, like an empty one, falls back to the default notification sound.
            val soundId = if (!message.soundId.isNullOrEmpty()) context.resources.getIdentifier("raw/${message.soundId}", null, packageName) else 0
            val soundUri = if (soundId != 0) Uri.parse("android.resource://$packageName/$soundId") else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            var largeIcon: Bitmap? = null
            if (!message.iconUrl.isNullOrEmpty()) loadBitmap(message.iconUrl)?.run { largeIcon = this }
            val applicationIcon = AndroidUtils.getApplicationIcon(context)
            // The downloaded icon takes priority; the app icon is used only when there was no URL
            // or the download produced nothing.
            if (largeIcon == null && applicationIcon != null) largeIcon = AndroidUtils.drawableToBitmap(applicationIcon)
            // A missing or unparsable colour yields 0, which later skips setLights. A colour that
            // parses to 0, such as fully transparent black, is skipped the same way.
            val color = if (message.ledColor.isNullOrEmpty()) 0 else
                try {
                    Color.parseColor(message.ledColor)
                } catch (e: IllegalArgumentException) {
                    0
                }

            val pendingIntent = PendingIntent.getActivity(context, regularLaunchIntent.hashCode(), regularLaunchIntent, PendingIntentUtils.oneShotFlag)

            val summary = NotificationCompat.BigTextStyle()
                    .setBigContentTitle(title)
                    .bigText(message.message)

            // On API 26 and later a notification posted to a channel that does not exist is not
            // shown, so the channel is created before every post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelName, importance)
                channel.description = channelDescription
                channel.enableLights(true)
                channel.lightColor = Color.BLUE
                notificationManager.createNotificationChannel(channel)
            }
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            notificationBuilder.setContentTitle(title)
                    .setContentText(message.message)
                    .setSmallIcon(R.drawable.status_bar_icon)
                    .setLargeIcon(largeIcon)
                    .setSound(soundUri)
                    .setStyle(summary)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setColor(context.getColor(R.color.color_notification))

            if (color != 0) {
                // Blinks the LED for 1000 ms on and 3000 ms off.
                notificationBuilder.setLights(color, 1000, 3000)
            }
            if (message.extraVibration) {
                notificationBuilder.setVibrate(vibratePattern)
            }
            val notification = notificationBuilder.build()

            notificationManager.notify(notification.hashCode(), notification)
        }
    }

    companion object {
        const val NOTIFICATION_MESSAGE = "NOTIFICATION_MESSAGE"
        /**
         * Vibration patterns start with a delay, so this vibrates at once for 1000 ms.
         */
        val vibratePattern = longArrayOf(0, 1000)
    }
}
