/*
 * Builds, receives and re-arms alarm broadcasts that carry a ready-made Notification and an
 * optional daily time window. getIntent stores the notification, its id and the window strings as
 * extras under the companion keys. onReceive passes boot broadcasts to the application and handles
 * the custom action only while the app counts as backgrounded. processNotification then posts the
 * notification if canShowNotification accepts the current time, or sets an alarm for the next
 * window start from getRescheduledCalendarTime.
 */
package com.bralevo.middle.notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bralevo.unified.commons.utils.PendingIntentUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Receives scheduled local-notification alarms and boot-completed broadcasts; notifications are
 * shown only while the app is backgrounded (the alarms are set on leaving the app and cancelled on
 * return).
 */
class LocalNotificationPublisher : BroadcastReceiver() {

    /**
     * The action string must match the one onReceive checks, or the broadcast is ignored; a null
     * id is stored as 0, so every notification built without an id shares one slot.
     */
    fun getIntent(context: Context?, id: Int?, notification: Notification?, timeRangeFormat: String?, timeStart: String?, timeEnd: String?): Intent {
        return Intent(context?.applicationContext, LocalNotificationPublisher::class.java).apply {
            action = "com.bralevo.action.NOTIFICATION_ACTION"
            putExtra(LOCAL_NOTIFICATION, notification)
            putExtra(LOCAL_NOTIFICATION_ID, id ?: 0)
            putExtra(LOCAL_NOTIFICATION_TIME_RANGE_FORMAT, timeRangeFormat)
            putExtra(LOCAL_NOTIFICATION_TIME_START, timeStart)
            putExtra(LOCAL_NOTIFICATION_TIME_END, timeEnd)
        }
    }

    /**
     * If any of the three strings is missing there is no window, so showing is allowed. Each time
     * is parsed with the pattern and moved onto today's date; e.g. 09:00 to 17:00 gives true at
     * 12:00 and false at 18:00. Both bounds are strict, so the exact start or end instant gives
     * false.
     */
    fun canShowNotification(timeRangeFormat: String?, timeStart: String?, timeEnd: String?): Boolean {
        if(timeRangeFormat == null || timeStart == null || timeEnd == null) {
            return true
        }
        val mNow = Calendar.getInstance()
        val mStart = Calendar.getInstance().apply {
            timeInMillis = SimpleDateFormat(timeRangeFormat, Locale.getDefault()).parse(timeStart).time
            set(Calendar.YEAR, mNow.get(Calendar.YEAR))
            set(Calendar.DAY_OF_YEAR, mNow.get(Calendar.DAY_OF_YEAR))
        }
        val mEnd = Calendar.getInstance().apply {
            timeInMillis = SimpleDateFormat(timeRangeFormat, Locale.getDefault()).parse(timeEnd).time
            set(Calendar.YEAR, mNow.get(Calendar.YEAR))
            set(Calendar.DAY_OF_YEAR, mNow.get(Calendar.DAY_OF_YEAR))
        }

        // A start later than the end means the window spans midnight, e.g. 22:00 to 06:00 becomes
        // yesterday 22:00 to today 06:00 before today's end, else today 22:00 to tomorrow 06:00.
        if(mStart.after(mEnd)) {
            if(mNow.before(mEnd)) {
                mStart.add(Calendar.DAY_OF_YEAR, -1)
            } else {
                mEnd.add(Calendar.DAY_OF_YEAR, 1)
            }
        }

        return mNow.before(mEnd) && mNow.after(mStart)
    }

    /**
     * processNotification calls this only after canShowNotification returned false, so all strings
     * are present. It returns today's start, or tomorrow's if that has passed: for start 22:00,
     * 23:00 gives tomorrow 22:00 and 07:00 gives today 22:00.
     */
    fun getRescheduledCalendarTime(timeRangeFormat: String?, timeStart: String?): Long {
        val mNow = Calendar.getInstance()

        val mStart = Calendar.getInstance().apply {
            timeInMillis = SimpleDateFormat(timeRangeFormat, Locale.getDefault()).parse(timeStart).time
            set(Calendar.YEAR, mNow.get(Calendar.YEAR))
            set(Calendar.DAY_OF_YEAR, mNow.get(Calendar.DAY_OF_YEAR))
        }

        if(mNow.after(mStart)) {
            mStart.add(Calendar.DAY_OF_YEAR, 1)
        }
        return mStart.timeInMillis
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing interface or a null result from isAppBackgrounded counts as backgrounded,
        // because only an explicit false blocks the notification.
        val appInterface = context?.applicationContext as LocalNotificationsAppInterface?
        val appIsBackgrounded = appInterface?.isAppBackgrounded() != false
        println("LocalNotificationPublisher: appIsBackgrounded: $appIsBackgrounded")

        // Boot broadcasts go to the application whatever the foreground state, since AlarmManager
        // alarms are cleared on reboot.
        if(intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            processReboot(appInterface)
        } else if (intent?.action == "com.bralevo.action.NOTIFICATION_ACTION" && appIsBackgrounded) {
            processNotification(context, intent)
        }
    }

    fun processNotification(context: Context?, intent: Intent?) {
        println("On Receive Notification:${intent?.action}")
        
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val notification: Notification? = intent?.extras?.getParcelable(LOCAL_NOTIFICATION)
        val notificationId = intent?.extras?.getInt(LOCAL_NOTIFICATION_ID)
        val timeRangeFormat = intent?.extras?.getString(LOCAL_NOTIFICATION_TIME_RANGE_FORMAT)
        val timeStart = intent?.extras?.getString(LOCAL_NOTIFICATION_TIME_START)
        val timeEnd = intent?.extras?.getString(LOCAL_NOTIFICATION_TIME_END)

        // Cancelling first removes an earlier copy with this id, so outside the window nothing
        // stays visible until the rescheduled alarm fires.
        notificationManager?.cancel(notificationId ?: 0)

        if(canShowNotification(timeRangeFormat, timeStart, timeEnd)) {
            if(notification != null) {
                notificationManager?.notify(notificationId ?: 0, notification)
            }
        } else {
            val timeInMillis = getRescheduledCalendarTime(timeRangeFormat, timeStart)
            val alarmManager = (context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)
            if (alarmManager != null) {
                // The request code, component and action are the same as the original alarm's, so
                // this PendingIntent matches it and AlarmManager.set replaces that pending alarm
                // rather than adding another.
                val pendingIntent = PendingIntent.getBroadcast(
                    context?.applicationContext,
                    notificationId ?: 0,
                    getIntent(context, notificationId, notification, timeRangeFormat, timeStart, timeEnd),
                    PendingIntentUtils.updateCurrentFlag
                )
                alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
            }
        }
    }

    fun processReboot(appInterface: LocalNotificationsAppInterface?) {
        appInterface?.onDeviceReboot()
    }
    
    /**
     * Extra keys, written by getIntent and read back by processNotification.
     */
    companion object {
        const val LOCAL_NOTIFICATION = "notification_extra"
        const val LOCAL_NOTIFICATION_ID = "notification_id"
        const val LOCAL_NOTIFICATION_TIME_RANGE_FORMAT = "notification_time_range_format"
        const val LOCAL_NOTIFICATION_TIME_START = "notification_time_start"
        const val LOCAL_NOTIFICATION_TIME_END = "notification_time_end"
    }
}
