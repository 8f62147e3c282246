package com.bralevo.unified.sportswrapper

import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.sportswrapper.sportsbook.SportsbookWrapperFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The lobby's side bar opens the sports wrapper (the stand-in brand's "Sports" item, menu type
 * OpenWebSportsWrapper with the url type sportsbook), which asks the gateway's GetURLsNew for its page and shows it.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SportsWrapperTest {

    @Test
    fun sportsMenuItemOpensSportsPage() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.toLobby()
            StartApp.tapMenuItem(lobby, "Sports")

            val page = standIns.config.baseUrl() + "pages/sportsbook?"
            StartApp.follow(lobby) { sportsPage(lobby)?.getCurrentUrl()?.startsWith(page) == true }
            val shown = sportsPage(lobby)?.getCurrentUrl()
            assertTrue("the sports wrapper shows $page ($shown)", shown?.startsWith(page) == true)
        }
    }

    private fun sportsPage(lobby: MainActivity) =
        lobby.supportFragmentManager.fragments.filterIsInstance<SportsbookWrapperFragment>().firstOrNull { it.view != null }
}
