package com.bralevo.unified.update

import android.app.Activity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** A newer client version with a force_update page published shows the update screen without a way to continue. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ForcedUpdateTest {

    @Test
    fun newerForcedVersionShowsForceUpdateScreen() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.gateway.latestVersion = "99"
            standIns.gateway.forceUpdate = true
            val shown = updateScreen("Please update to continue")
            assertTrue(shown.toString(), "Please update to continue" in shown)
            assertFalse("a forced update can't be skipped: $shown", "Continue" in shown)
        }
    }

    @Test
    fun newerPatchVersionShowsForceUpdateScreen() {
        // the app is 25.12.0: a published 25.12.0.1 is newer though it has one part more
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.gateway.latestVersion = "25.12.0.1"
            standIns.gateway.forceUpdate = true
            val shown = updateScreen("Please update to continue")
            assertTrue(shown.toString(), "Please update to continue" in shown)
        }
    }

    private fun updateScreen(text: String): List<String> {
        val screen: Activity = StartApp.follow(StartApp.launcher()) { it is UpdateActivity && text in StartApp.texts(it.window.decorView) }
        assertTrue("the update screen opens (${screen.javaClass.name})", screen is UpdateActivity)
        return StartApp.texts(screen.window.decorView)
    }
}
