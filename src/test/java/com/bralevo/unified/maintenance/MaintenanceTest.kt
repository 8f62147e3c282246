package com.bralevo.unified.maintenance

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.PagesTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With a maintenance under way (the gateway's GetURLsNew answers a maintenance page instead
 * of "1"), the start shows the maintenance screen with that page instead of the lobby.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MaintenanceTest {

    @Test
    fun startShowsMaintenancePage() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.gateway.maintenance = true
            val screen = StartApp.follow(StartApp.launcher()) { it is MaintenanceActivity }
            assertTrue("the maintenance screen opens (${screen.javaClass.name})", screen is MaintenanceActivity)
            val url = PagesTest.pageUrl(screen as MaintenanceActivity)
            assertTrue("it shows the gateway's maintenance page: $url", url.startsWith(standIns.config.baseUrl() + "pages/maintenance"))
        }
    }
}
