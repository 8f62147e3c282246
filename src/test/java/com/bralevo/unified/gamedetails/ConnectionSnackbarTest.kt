package com.bralevo.unified.gamedetails

import android.net.ConnectivityManager
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With notification_connection_enabled, a screen that takes the connection snackbar (the pager game
 * details) shows "no connection" while the device has lost its network, and "back online" when it returns.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ConnectionSnackbarTest {

    @Test
    fun lostConnectionShowsTheSnackbar() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{"Licensee_Settings": {"notification_connection_enabled": true}}""")
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"game_details_screen_version": "2"}}""")
            val lobby = StartApp.toLobby()
            StartApp.tapGameTile(lobby, "Fruit Reels")
            val details = StartApp.follow(lobby) { it is PagerGameDetailsActivity }
            assertTrue("the details opened (${details.javaClass.name})", details is PagerGameDetailsActivity)

            // the device's network goes, as Android tells the app's network callbacks
            val connectivity = details.getSystemService(ConnectivityManager::class.java)
            val network = connectivity.activeNetwork!!
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
            StartApp.follow(details) { "No internet connection" in StartApp.texts(details.window.decorView) }
            assertTrue(StartApp.texts(details.window.decorView).toString(), "No internet connection" in StartApp.texts(details.window.decorView))

            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
            StartApp.follow(details) { "You are back online" in StartApp.texts(details.window.decorView) }
            assertTrue(StartApp.texts(details.window.decorView).toString(), "You are back online" in StartApp.texts(details.window.decorView))
        }
    }
}
