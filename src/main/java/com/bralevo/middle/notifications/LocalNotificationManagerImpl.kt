/*
 * Schedules config-driven local notifications to fire while the app is in the background, and
 * withdraws them when the app returns. When the app is backgrounded, each configured notification
 * gets a trigger time and a built platform Notification. An RTC_WAKEUP alarm is then set whose
 * broadcast to LocalNotificationPublisher carries that notification, and its id is recorded in
 * private shared preferences. Foregrounding cancels every recorded alarm and empties the record.
 * saveConfig stores the current config as JSON in the same preferences, so scheduling still works
 * after a reboot or when the repository config is not loaded.
 */
package com.bralevo.middle.notifications

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.middle.R
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.config.LocalNotification
import com.bralevo.middle.model.config.LocalNotificationsConfig
import com.bralevo.middle.model.config.NotificationType
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.utils.PendingIntentUtils
import com.bralevo.unified.utils.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LocalNotificationManagerImpl(val context: Context, val repository: Repository) :
    INotificationManager {

    /**
     * Keys in the private preferences file: the set of ids with pending alarms, and the last saved
     * notifications config as JSON.
     */
    companion object {
        const val PREFS_NAME = "local_notification_manager_prefs"
        const val SCHEDULED_IDS_KEY = "local_notification_manager_scheduled_ids"
        const val CONFIG_KEY = "local_notification_manager_config"
    }

    private val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val mNotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val channelId = context.getString(R.string.notification_channel_id)

    /**
     * Registers the channel used by every built notification. Failures are logged and construction
     * continues.
     */
    init {
        try {
            mNotificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId, context.getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = context.getString(R.string.notification_channel_description)
                }
            )
        } catch (e: Throwable) {
            Logger.w(e.localizedMessage)
        }
    }

    override fun onAppBackgrounded() {
        // Uses the live config when it is loaded and has a notifications section; otherwise uses
        // the copy last persisted by saveConfig.
        if (repository.isCasinoConfigInitialized && repository.configs.localNotifications != null) {
            scheduleNotifications()
        } else {
            scheduleNotificationsFromPreferences()
        }
    }

    override fun onAppForegrounded() {
        cancelAll()
    }

    override fun onDeviceReboot() {
        println("LocalNotificationManagerImpl onDeviceReboot")
        scheduleNotificationsFromPreferences()
    }

    /**
     * Nothing is written when the repository has no notifications config, so an earlier saved copy
     * stays in place.
     */
    override fun saveConfig() {
        repository.configs.localNotifications?.let { localNotificationsConfig ->
            val gson = Gson()
            val json = gson.toJson(localNotificationsConfig)

            mPrefs.edit {
                putString(CONFIG_KEY, json)
            }
        }
    }

    private fun saveScheduledNotificationId(id: String) {
        // Copies the stored set before adding, because sets returned by SharedPreferences must not
        // be modified in place. A repeated id leaves the set unchanged.
        val currentIds = mPrefs.getStringSet(SCHEDULED_IDS_KEY, LinkedHashSet())?.toMutableSet()
        currentIds?.add(id)

        mPrefs.edit {
            putStringSet(SCHEDULED_IDS_KEY, currentIds)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag", "DiscouragedApi")
    private fun scheduleNotification(
        notification: LocalNotification,
        timeRangeFormat: String?,
        dateFormat: String?,
        androidSmallIconColor: String?,
    ) {
        try {
            // Starts from the current time. Exact-time notifications replace it with the parsed
            // trigger value, and others add the trigger value as hours; for example, a value of
            // "3" at 10:00 fires at 13:00.
            val calTrigger = Calendar.getInstance()
            calTrigger.timeInMillis = System.currentTimeMillis()

            if (NotificationType.EXACT_TIME == notification.type) {
                val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
                // Parsing uses the config's dateFormat in the default locale. A null format, null
                // value or parse failure throws, and the catch below skips this notification.
                calTrigger.timeInMillis = sdf.parse(notification.trigger?.value).time
                println("timeInMillis for exact Date: " + calTrigger.timeInMillis)
            } else {
                // A null or non-numeric trigger value throws here, and the catch skips the
                // notification.
                calTrigger.add(Calendar.HOUR_OF_DAY, notification.trigger?.value!!.toInt())
            }

            val currentCal = Calendar.getInstance()
            // Triggers already in the past are dropped without setting an alarm or recording an
            // id.
            if (currentCal.after(calTrigger)) {
                println("Skip notification as it is in the past already: " + notification.id)
                return
            }

            val toast = buildAndroidNotification(notification, androidSmallIconColor)

            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            am?.set(
                AlarmManager.RTC_WAKEUP,
                calTrigger.timeInMillis,
                getIntent(notification.id, toast, timeRangeFormat, notification)
            )
            // Recorded only after the alarm is set, so cancelAll later knows which alarms to
            // cancel.
            saveScheduledNotificationId(notification.id)
        } catch (e: Exception) {
            println("Exception while scheduling notification")
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag", "DiscouragedApi")
    private fun buildAndroidNotification(
        notification: LocalNotification,
        androidSmallIconColor: String?,
    ): Notification {
        var url = context.packageName + ".notification://"

        val notificationIcon = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.notification_icon
        )

        val deepLink = notification.actionData?.let {
            if (!it.contains("://")) {
                url + it
            } else {
                it
            }
        } ?: url
        System.out.println("Action: $deepLink")

        val notificationIntent = Intent(Intent.ACTION_VIEW)

        notificationIntent.data = Uri.parse(deepLink)
        notificationIntent.putExtra(
            "notification_id",
            notification.id
        )

        notificationIntent.putExtra("isExternalDeepLinkSource", false)
        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.status_bar_icon)
            setLargeIcon(notificationIcon)
            // Title and text are localization keys resolved through I18N. The title falls back to
            // the description when absent, and the text falls back to an empty string.
            setContentTitle(
                notification.title?.let { I18N.get(it) }
                    ?: notification.description?.let { I18N.get(it) })
            setContentText(notification.description?.let { I18N.get(it) } ?: "")
            setStyle(
                NotificationCompat.BigTextStyle().bigText(notification.description?.let {
                    I18N.get(
                        it
                    )
                }))
            priority = NotificationCompat.PRIORITY_DEFAULT
            // Using the id's hash as the request code keeps one content intent per notification,
            // and the update-current flag refreshes the extras of an existing one.
            setContentIntent(
                PendingIntent.getActivity(
                    context, notification.id.hashCode(), notificationIntent,
                    PendingIntentUtils.updateCurrentFlag
                )
            )
            setAutoCancel(true)

            try {
                // An unparseable color string makes parseColor throw. The catch then leaves the
                // builder's color unset rather than falling back to the resource color.
                val iconColor = androidSmallIconColor?.let {
                    Color.parseColor(it) 
                } ?: context.getColor(R.color.color_notification)
                color = iconColor
            } catch (e: Exception) {
                println("android_small_icon_color is not set in configs")
            }
        }

        return builder.build()
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun getIntent(
        id: String, toast: Parcelable? = null,
        timeRangeFormat: String? = null, notification: LocalNotification? = null,
    ): PendingIntent {
        // The alarm targets LocalNotificationPublisher. Its extras carry the built notification
        // and the id's hash, plus the time-range format and bounds when a notification is passed.
        val notificationIntent = Intent(context.applicationContext, LocalNotificationPublisher::class.java)
        notificationIntent.action = "com.bralevo.action.NOTIFICATION_ACTION"
        notificationIntent.putExtra("notification_extra", toast)
        notificationIntent.putExtra("notification_id", id.hashCode())

        if (notification != null) {
            notificationIntent.putExtra(
                "notification_time_range_format",
                timeRangeFormat
            )
            notificationIntent.putExtra(
                "notification_time_start", notification.timeRange?.timeStart
            )

            notificationIntent.putExtra(
                "notification_time_end", notification.timeRange?.timeEnd
            )
        }

        // The request code and intent match those built during scheduling, and PendingIntent
        // matching ignores extras, so cancelAll can rebuild a matching intent from the id alone.
        return PendingIntent.getBroadcast(
            context.applicationContext, id.hashCode(), notificationIntent, PendingIntentUtils.updateCurrentFlag
        )
    }

    @SuppressLint("UnspecifiedImmutableFlag", "DiscouragedApi")
    private fun scheduleNotifications() {
        // Nothing is scheduled when either the config or its notification list is null.
        repository.configs.localNotifications?.let { localNotificationsConfig ->
            localNotificationsConfig.localNotifications?.let { notifications ->
                for (notification in notifications) {
                    scheduleNotification(
                            notification,
                            localNotificationsConfig.timeRangeFormat,
                            localNotificationsConfig.dateFormat,
                        localNotificationsConfig.androidSmallIconColor
                        )
                    }
                }
            }
    }

    private fun cancelAll() {
        val notificationIds = mPrefs.getStringSet(SCHEDULED_IDS_KEY, LinkedHashSet())?.toMutableSet()

        notificationIds?.forEach { notificationId ->
            mAlarmManager.cancel(getIntent(notificationId))
        }

        // Cleared after cancelling, so the next background pass starts from an empty record.
        notificationIds?.clear()
        mPrefs.edit {
            putStringSet(SCHEDULED_IDS_KEY, notificationIds)
        }
    }

    private fun scheduleNotificationsFromPreferences() {
        val gson = Gson()
        // Falls back to an empty JSON object when no config has been saved.
        val jsonString = mPrefs.getString(CONFIG_KEY, "{}")

        val typeToken = object : TypeToken<LocalNotificationsConfig>() {}
        val config = gson.fromJson<LocalNotificationsConfig>(jsonString, typeToken.type)

        println("Saved Config: $config")
        config?.localNotifications?.let { notifications ->
            for (notification in notifications) {
                scheduleNotification(notification, config.timeRangeFormat, config.dateFormat, config.androidSmallIconColor)
            }
        }
    }
}
