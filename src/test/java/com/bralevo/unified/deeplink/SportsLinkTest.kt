package com.bralevo.unified.deeplink

import android.app.Activity
import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A bralevo://pages/sports link from outside the app opens the sports wrapper with the
 * page GetURLsNew names for its url type sports_wrapper.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SportsLinkTest {

    @Test
    fun sportsLinkFromOutsideOpensTheSportsWrapper() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            StartApp.toLobby()
            val page = standIns.config.baseUrl() + "pages/sports_wrapper?"
            val screen = StartApp.follow(StartApp.sendLink("bralevo://pages/sports")) { it.sportsPage()?.startsWith(page) == true }
            assertTrue("the sports wrapper shows $page (${screen.sportsPage()})", screen.sportsPage()?.startsWith(page) == true)
        }
    }

    private fun Activity.sportsPage(): String? =
        (this as? MainActivity)?.let { StartApp.shown<KambiSportsWrapperFragment>(it) }?.getCurrentUrl()
}
