package com.bralevo.middle.push

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.about.AboutFragment
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * An EzPush message (the brand's Licensee_SDK "EzPush" entry) reaches the messaging service
 * the manifest names for Firebase's MESSAGING_EVENT, which posts a notification; its tap opens the
 * message's link (bralevo://pages/about) and reports the notification opened to the push stand-in,
 * and its intent is spent once fired.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PushTest {

    @Test
    fun pushMessagePostsNotificationWhoseTapOpensItsLink() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.toLobby()
            val context = RuntimeEnvironment.getApplication()
            val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

            // Firebase hands the message to the first service the manifest declares for MESSAGING_EVENT
            val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
            val serviceName = context.packageManager.resolveService(event, 0)!!.serviceInfo.name
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(serviceName) as Class<out Service>, event).create().get() as FirebaseMessagingService
            service.onMessageReceived(RemoteMessage.Builder("bralevo-sender@fcm.googleapis.com").setData(mapOf(
                "applicationId" to "bralevo-push", "nid" to "n1", "android_header" to "Tonight only",
                "message" to "Free spins in the lobby", "deeplink" to "bralevo://pages/about")).build())
            StartApp.follow(lobby) { notifications.allNotifications.isNotEmpty() }
            val posted = notifications.allNotifications.single()
            assertEquals("Tonight only", posted.extras.getString(NotificationCompat.EXTRA_TITLE))

            posted.contentIntent.send()
            val screen = StartApp.follow(lobby) { it.aboutShown() && standIns.push.opened.isNotEmpty() }
            assertTrue("the tap opens the link's screen (${screen.javaClass.name})", screen.aboutShown())
            assertEquals("the push stand-in hears of the opened notification", listOf("n1"), standIns.push.opened)
            assertTrue("the tapped notification's intent fires only once", shadowOf(posted.contentIntent).isCanceled)
        }
    }

    private fun android.app.Activity.aboutShown() =
        this is MainActivity && supportFragmentManager.fragments.any { it is AboutFragment && it.view != null }
}
