package com.bralevo.unified.multiple

import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * The player opens a stand-in game from the lobby (the game's tile, the details' demo
 * button) and the game runner loads the game page in an HTML game page; the page's close command
 * returns to the lobby.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameRunnerTest {

    @Test
    fun demoButtonOpensGamePageWhoseCloseCommandReturnsToLobby() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.toLobby()
            val runner = StartApp.playFromDetails(lobby, "Fruit Reels", R.id.play_demo_btn)
            assertTrue("the game runner opened (${runner.javaClass.name})", runner is MultipleGamesActivity)
            StartApp.follow(runner) { StartApp.gamePage(runner).orEmpty().startsWith("http") }
            val page = StartApp.gamePage(runner).orEmpty()
            assertTrue("game page: $page", page.startsWith(standIns.config.baseUrl() + "game.html?game=fruitreels&real=0"))

            // the player taps the page's lobby link: the web view hands its url to the game's client
            val close = Regex("id=\"close\" href=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
            val game = StartApp.htmlGames((runner as MultipleGamesActivity).supportFragmentManager).single()
            game.unifiedWebViewClient.shouldOverrideUrlLoading(game.getWebView(), close)

            StartApp.follow(runner) { runner.isFinishing }
            assertTrue("the game runner closed", runner.isFinishing)
            assertFalse(lobby.isFinishing)
        }
    }
}
