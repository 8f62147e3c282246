package com.bralevo.unified.update

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Issue 23: when the gateway's GetURLsNew names a newer client version and publishes a
 * force_update page, the start shows the forced update screen, without a way to continue.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ForceUpdateTest {

    @Test
    fun newerForcedVersionShowsForceUpdateScreen() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.gateway.latestVersion = "99"
            standIns.gateway.forceUpdate = true
            val screen = StartApp.follow(StartApp.launcher()) { it is UpdateActivity && "Please update to continue" in StartApp.texts(it.window.decorView) }
            val shown = StartApp.texts(screen.window.decorView)
            assertTrue("the update screen opens (${screen.javaClass.name}): $shown", screen is UpdateActivity && "Please update to continue" in shown)
            assertFalse("a forced update can't be skipped: $shown", "Continue" in shown)
        }
    }
}
