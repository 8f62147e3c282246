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
 * When the gateway can't be reached, the start gives up connecting and, as the brand
 * enables maintenance_page_enabled, shows its default maintenance page.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GatewayDownMaintenanceTest {

    @Test
    fun startWithoutGatewayShowsTheDefaultMaintenancePage() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.gateway.stop()
            val screen = StartApp.follow(StartApp.launcher()) { it is MaintenanceActivity }
            assertTrue("the maintenance screen opens (${screen.javaClass.name})", screen is MaintenanceActivity)
            val url = PagesTest.pageUrl(screen as MaintenanceActivity)
            assertTrue("it shows the default maintenance page: $url", url.startsWith(standIns.config.baseUrl() + "pages/maintenance"))
        }
    }
}
