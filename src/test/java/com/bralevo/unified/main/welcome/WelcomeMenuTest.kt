package com.bralevo.unified.main.welcome

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The side menu's Welcome item (OpenWelcome) opens the welcome page with the stand-in
 * brand's tabs (Simplified_Lobby_Config.welcome_screen) and the default tab's games.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WelcomeMenuTest {

    @Test
    fun menuWelcomeOpensWelcomePageWithItsTabsAndGames() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            StartApp.tapMenuItem(lobby, "Welcome")
            val page = { lobby.supportFragmentManager.fragments.filterIsInstance<WelcomeScreenTabsWrapperFragment>().lastOrNull()?.view }
            StartApp.follow(lobby) { page()?.let { "Fruit Reels" in StartApp.texts(it) } == true }
            val shown = StartApp.texts(page()!!)
            assertTrue(shown.toString(), shown.containsAll(listOf("In the app", "In a club", "Fruit Reels", "Lucky Sevens")))
            assertTrue(shown.toString(), "Blackjack" !in shown)
        }
    }
}
