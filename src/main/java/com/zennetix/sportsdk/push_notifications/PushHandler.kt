/*
 * Turns an incoming Firebase RemoteMessage into a custom notification with expanded and collapsed
 * layouts, and passes lifecycle, token, user, device-id and deep-link calls straight to
 * SDK.pushProvider. handleMessage copies the message data into a Bundle. setUpContent parses that
 * data into the configured provider type and builds both RemoteViews, downloading an image if
 * there is one. notifyUser then wraps the Bundle in a PendingIntent and hands the result to
 * CustomNotificationManager. The companion's getInstance keeps a single handler, so the context
 * and config from the first call are the ones used for the life of the process.
 */
package com.zennetix.sportsdk.push_notifications

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.hasDarkModeOn
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.data.toColor
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

class PushHandler(
    private val context: Context,
    val config: Config
) {
    private val smallNotificationIcon: Int =  SDK.pushProvider.customerNotificationSmallIcon
    /**
     * Chosen once at construction from the dark-mode state at that moment; because getInstance
     * reuses one instance, a later theme change does not update this color, unlike getTextColor,
     * which checks on every call.
     */
    private val notificationSmallIconColor: Int = if (hasDarkModeOn(context)) {
        SDK.pushProvider.customerNotificationIconDarkModeColor
    } else {
        SDK.pushProvider.customerNotificationIconLightModeColor
    }
    private val largeNotificationIcon: Int = SDK.pushProvider.customerNotificationLargeIcon
    val optInAfterSignedIn: Boolean = SDK.pushProvider.optInAfterSignedIn

    /**
     * Copies every data entry into the Bundle as a String extra, so an empty data map gives an
     * empty Bundle; nothing in the body suspends.
     */
    suspend fun createMessageBundle(message: RemoteMessage): Bundle {
        val data = message.data
        val bundleData = Bundle()

        for ((key, value) in data) {
            bundleData.putString(key, value)
        }

        return bundleData
    }


    /**
     * runBlocking blocks the calling thread until both suspend calls finish, including the image
     * download inside setUpContent; when setUpContent returns null, nothing is posted.
     */
    fun handleMessage(message: RemoteMessage) {
        val messageBundle = runBlocking {
            createMessageBundle(message)
        }

        messageBundle.toString()
        message.toString()


        val notificationData = runBlocking {
            setUpContent(message)
        } ?: return

        notifyUser(messageBundle, notificationData)
    }

    /**
     * Returns null when the data matches no known provider; otherwise it returns NotificationData
     * with both layouts filled in and intent left null, for notifyUser to supply.
     */
    suspend fun setUpContent(message: RemoteMessage): NotificationData? {
        val provider = try {
            // The first attempt parses the Map's toString form, for example {title=Hi,
            // message=Yo}, not a JSON string built from the entries; only a JsonSyntaxException
            // moves on to the second attempt.
            Gson().fromJson(
                message.data.toString(),
                SDK.pushProvider.pushProvider.javaClass
            )
        } catch (e: JsonSyntaxException) {
            Log.e(
                TAG,
                "1st try failed. Failed to convert JSON string \"${message.data}\" to an object. PushProvider conversion Error: ${e.localizedMessage}"
            )
            try {
                Log.e(
                    TAG,
                    "Trying to create JSONObject and then retrieve a string."
                )
                // The second attempt builds a real JSONObject from each entry so that Gson gets
                // quoted, well-formed JSON.
                val json = JSONObject()
                for (key in message.data.keys) {
                    try {
                        // A key that fails to be added is logged and skipped, so the rest of the
                        // keys still reach Gson.
                        json.put(key, JSONObject.wrap(message.data[key]))
                    } catch (e: JSONException) {
                        Log.e(TAG, "Failed to add key to JSONObject: $e")
                    }
                }
                val jsonString = json.toString()
                Gson().fromJson(
                    jsonString,
                    SDK.pushProvider.pushProvider.javaClass
                )
            } catch (e: JsonSyntaxException) {
                Log.e(
                    TAG,
                    "2nd try failed. Returning NoProvider(). PushProvider conversion Error: ${e.localizedMessage}"
                )
                // NoProvider matches none of the branches below, so a message that fails both
                // parses ends as a null return.
                PushProviders.NoProvider()
            }

        }

        // This destructuring shadows the message parameter; for EzPush the third slot is
        // notificationIcon, which is then loaded as the image URL just like the other providers'
        // image.
        val (message, title, image) = when (provider) {
            is PushProviders.XtremePush -> {
                Triple(
                    provider.message.message,
                    provider.message.title,
                    provider.message.image
                )
            }
            is PushProviders.OtherLevels -> {
                Triple(
                    provider.message,
                    provider.title,
                    provider.image
                )
            }
            is PushProviders.EzPush -> {
                Triple(
                    provider.message,
                    provider.title,
                    provider.notificationIcon
                )
            }
            else -> {
                Log.e(TAG, "ERROR: No Push Provider")
                return null
            }
        }

        // setup layout
        val remoteViewsLayout = RemoteViews(
            context.packageName,
            R.layout.notification_layout
        )
        // Both layouts get the same title, body and text color; getTextColor re-reads dark mode on
        // each call.
        remoteViewsLayout.setTextViewText(
            R.id.notification_content,
            message
        )
        remoteViewsLayout.setTextColor(
            R.id.notification_content,
            getTextColor()
        )
        remoteViewsLayout.setTextViewText(
            R.id.notification_title,
            title
        )
        remoteViewsLayout.setTextColor(
            R.id.notification_title,
            getTextColor()
        )

        val remoteViewsLayoutCollapsed = RemoteViews(
            context.packageName,
            R.layout.notification_layout_collapsed
        )

        remoteViewsLayoutCollapsed.setTextViewText(
            R.id.notification_collapsed_content,
            message
        )
        remoteViewsLayoutCollapsed.setTextColor(
            R.id.notification_collapsed_content,
            getTextColor()
        )

        remoteViewsLayoutCollapsed.setTextViewText(
            R.id.notification_collapsed_title,
            title
        )
        remoteViewsLayoutCollapsed.setTextColor(
            R.id.notification_collapsed_title,
            getTextColor()
        )
        // When there is no image, the notification still goes out without a picture: a null or
        // malformed URL makes URL() throw MalformedURLException, an IOException, so
        // getBitmapFromURL returns null, and decodeStream also returns null for bytes it cannot
        // decode.
        try {
            val bm = getBitmapFromURL(image)
            if (bm != null) {
                remoteViewsLayout.setImageViewBitmap(
                    R.id.richpush_image,
                    bm
                )
                remoteViewsLayoutCollapsed.setImageViewBitmap(
                    R.id.richpush_collapsed_image,
                    bm
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error getting Notification image content: ${e.localizedMessage}")
        }

        return NotificationData(
            smallNotificationIcon,
            largeNotificationIcon,
            title,
            message,
            notificationSmallIconColor,
            intent = null,
            contentView = remoteViewsLayout,
            collapsedContentView = remoteViewsLayoutCollapsed
        )
    }

    fun createPushSupplier(application: Application) {
        SDK.pushProvider.createPushSupplier(application, config)
    }

    /**
     * Runs the network request on the calling thread; use closes the stream and the finally block
     * always disconnects, even when decoding throws.
     */
    fun getBitmapFromURL(strURL: String?): Bitmap? = try {
        val url = URL(strURL)
        val connection =
            url.openConnection() as HttpURLConnection
        try {
            connection.doInput = true
            connection.connect()
            val input: InputStream = connection.inputStream
            input.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        Log.e(TAG, "Error getting bitmap from URL: ${e.localizedMessage}")
        null
    }


    /**
     * Passes the config's useHtcmd flag and base URL so the provider can build the DeepLink from
     * the opening intent.
     */
    fun getDeepLink(intent: Intent?): DeepLink {
        return (SDK.pushProvider.getDeepLink(
            intent,
            config.features.useHtcmd,
            config.urls.base.url
        ))
    }

    fun getDeviceId(application: Application): String? {
        return SDK.pushProvider.getDeviceId(application)
    }

    /**
     * When toColor yields null for the configured string, the color resource packaged for the
     * current mode is used instead.
     */
    fun getTextColor(): Int {
        return if (hasDarkModeOn(context)) {
            toColor(config.style.colors.notificationDarkModeText) ?: ContextCompat.getColor(
                context,
                R.color.notificationDarkModeText
            )
        } else{
            toColor(config.style.colors.notificationLightModeText) ?: ContextCompat.getColor(
                context,
                R.color.notificationLightModeText
            )
        }
    }

    fun goToNotificationToggleInSettings() {
        val appPackage = context.packageName

        try {
            val intent = Intent()
            // Above API 26 the intent also gets FLAG_ACTIVITY_NEW_TASK; API 26 itself uses the
            // same action and package extra without that flag; older releases pass the package
            // name and uid under the app_package and app_uid extras.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", appPackage)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", appPackage)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", appPackage)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }

            // Any exception, for example when no activity handles the action, is logged and
            // swallowed, so callers get no signal that settings did not open.
            context.startActivity(intent)

        } catch (e: Exception) {
            Log.e(TAG, "Notification access error: $e")
        }
    }

    fun handleDestroy(activity: Activity) {
        SDK.pushProvider.registerDestroy(activity)
    }

    /**
     * Order matters: the provider receives the new intent first and only then records the message
     * as opened.
     */
    fun handleIntent(intent: Intent?) {
        SDK.pushProvider.apply {
            newIntent(intent)
            registerMessageAsOpened(intent)
        }
    }

    fun handlePause(activity: Activity) {
        SDK.pushProvider.registerPause(activity)
    }

    fun handleResume(activity: Activity) {
        SDK.pushProvider.registerResume(activity)
    }

    /**
     * Every data entry of the message travels as an extra on the intent for the provider's
     * starting activity, so that activity can read the original payload when the user taps.
     */
    fun notifyUser(bundle: Bundle, notificationData: NotificationData) {
        // setup intent here
        val intent = Intent(context, SDK.pushProvider.startingActivity)
        intent.putExtras(bundle)

        // A time-based request code gives each notification its own PendingIntent, so every
        // notification opens with its own message data.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // copy keeps the icons, text, color and both layouts from setUpContent and only replaces
        // the null intent.
        CustomNotificationManager.createManagerAndNotify(
            context, notificationData.copy(
                intent = pendingIntent
            )
        )
    }

    fun registerForPushUsingWebView(webView: WebView) {
        SDK.pushProvider.registerForPushUsingWebView(webView)
    }


    fun sendDataToProvider(remoteMessage: RemoteMessage){
        SDK.pushProvider.sendDataToProvider(context, remoteMessage)
    }

    fun setToken(newToken: String) {
        SDK.pushProvider.setToken(newToken)
    }

    fun setUser(externalUserId: String?, jwt: String?) {
        SDK.pushProvider.setUserId(externalUserId, jwt)
    }

    companion object {
        const val TAG = "PushHandler"

        @Volatile
        private var INSTANCE: PushHandler? = null

        @Synchronized
        fun getInstance(context: Context, config: Config): PushHandler =
            INSTANCE
                ?: PushHandler(context, config).also { INSTANCE = it }

        /**
         * Building a NotificationChannel does not register it; the caller still has to pass it to
         * NotificationManager.createNotificationChannel, and Android keeps the first importance it
         * registers for the fixed id.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun getNotificationChannelImportant(context: Context): NotificationChannel {
            val name =
                context.getString(R.string.push_notification_channel_important)
            val importance = NotificationManager.IMPORTANCE_HIGH

            return NotificationChannel("custom_notification_channel", name, importance).apply {
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
                lightColor = Color.GREEN
                description = SDK.sdkParams.flavor
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun getNotificationChannelRegular(context: Context): NotificationChannel {
            val name =
                context.getString(R.string.push_notification_channel_regular)
            val importance = NotificationManager.IMPORTANCE_HIGH

            // Uses the same settings as the important channel, including IMPORTANCE_HIGH; only the
            // id and the name resource differ.
            return NotificationChannel("custom_notification_channel_regular", name, importance).apply {
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
                lightColor = Color.GREEN
                description = SDK.sdkParams.flavor
            }
        }

        /**
         * Returns the same string resource used for the important channel's name, not the regular
         * channel's.
         */
        fun getNotificationChannelName(context: Context): String {
            return context.getString(R.string.push_notification_channel_important)
        }


    }
}
