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

/** Issue 18: the game page's lobby link sends htcmd:close, which closes the game runner and leaves the lobby. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameCloseCommandTest {

    @Test
    fun closeCommandOfGamePageReturnsToLobby() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            val runner = StartApp.playFromDetails(lobby, "Fruit Reels", R.id.play_demo_btn)
            assertTrue("the game runner opened (${runner.javaClass.name})", runner is MultipleGamesActivity)
            StartApp.follow(runner) { StartApp.gamePage(runner).orEmpty().startsWith("http") }
            // the player taps the page's lobby link: the web view hands its url to the game's client
            val close = Regex("id=\"close\" href=\"([^\"]+)\"").find(URL(StartApp.gamePage(runner)).readText())!!.groupValues[1]
            val game = StartApp.htmlGames((runner as MultipleGamesActivity).supportFragmentManager).single()
            game.unifiedWebViewClient.shouldOverrideUrlLoading(game.getWebView(), close)

            StartApp.follow(runner) { runner.isFinishing }
            assertTrue("the game runner closed", runner.isFinishing)
            assertFalse(lobby.isFinishing)
        }
    }
}
