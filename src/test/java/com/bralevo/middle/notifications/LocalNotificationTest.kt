package com.bralevo.middle.notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.util.concurrent.TimeUnit

/**
 * Leaving the app schedules the brand's local notification (Local_Notifications: 24 hours
 * without a launch); when its alarm fires the notification is posted, and after a reboot
 * (BOOT_COMPLETED) it is scheduled again from the saved configuration.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LocalNotificationTest {

    @Test
    fun leavingAppSchedulesNotificationPostedWhenItFiresAndAgainAfterReboot() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            val context = RuntimeEnvironment.getApplication()
            val alarmManager = context.getSystemService(AlarmManager::class.java)
            val alarms = shadowOf(alarmManager)
            val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

            StartApp.leaveApp()
            StartApp.follow(lobby) { alarms.scheduledAlarms.isNotEmpty() }
            val alarm = alarms.scheduledAlarms.single()
            val inHours = TimeUnit.MILLISECONDS.toHours(alarm.triggerAtTime - System.currentTimeMillis() + 60_000)
            assertEquals("set to fire after 24 hours away", 24, inHours)

            alarm.operation!!.send()
            StartApp.follow(lobby) { notifications.allNotifications.isNotEmpty() }
            val posted = notifications.allNotifications.single()
            assertEquals("We miss you", posted.extras.getString(NotificationCompat.EXTRA_TITLE))

            alarmManager.cancel(alarm.operation!!)
            context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
            StartApp.follow(lobby) { alarms.scheduledAlarms.isNotEmpty() }
            assertTrue("scheduled again after the reboot", alarms.scheduledAlarms.size == 1)
        }
    }
}
