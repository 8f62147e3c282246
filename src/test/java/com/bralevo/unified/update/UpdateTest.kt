package com.bralevo.unified.update

import android.app.Activity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * When the gateway's GetURLsNew names a client version newer than the app's, the start
 * shows the update screen: optional (only an update page) with download and continue. The forced
 * update has a class of its own (one app start per class: each class is its own process).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UpdateTest {

    @Test
    fun newerOptionalVersionShowsOptionalUpdateScreen() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.gateway.latestVersion = "99"
            val shown = updateScreen("A new version is available")
            assertTrue(shown.toString(), shown.containsAll(listOf("A new version is available", "Download", "Continue")))
        }
    }

    private fun updateScreen(text: String): List<String> {
        val screen: Activity = StartApp.follow(StartApp.launcher()) { it is UpdateActivity && text in StartApp.texts(it.window.decorView) }
        assertTrue("the update screen opens (${screen.javaClass.name})", screen is UpdateActivity)
        return StartApp.texts(screen.window.decorView)
    }
}
