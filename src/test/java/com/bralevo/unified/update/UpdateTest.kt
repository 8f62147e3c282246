package com.bralevo.unified.update

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Issue 23: when the gateway's GetURLsNew names a client version newer than the app's, the start
 * shows the update screen; optional (only an update page) with download and continue.
 * The forced update is ForceUpdateTest (one app start per class).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UpdateTest {

    @Test
    fun newerOptionalVersionShowsOptionalUpdateScreen() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.gateway.latestVersion = "99"
            val screen = StartApp.follow(StartApp.launcher()) { it is UpdateActivity && "A new version is available" in StartApp.texts(it.window.decorView) }
            val shown = StartApp.texts(screen.window.decorView)
            assertTrue("the update screen opens (${screen.javaClass.name})", screen is UpdateActivity)
            assertTrue(shown.toString(), shown.containsAll(listOf("A new version is available", "Download", "Continue")))
        }
    }
}
