package com.bralevo.unified.main

import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.gamedetails.GameDetailsFragment
import com.bralevo.unified.main.casino.regular.CasinoScreenFragment
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.view.BaseGameItemView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * A game the player played (the game runner records it, MultipleGamesPresenter.openGame)
 * shows in the home's recently played section (the stand-in brand's game section recently_played).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RecentlyPlayedTest {

    @Test
    fun playedGameShowsInRecentlyPlayed() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            val home = { StartApp.shown<CasinoScreenFragment>(lobby)?.view }
            StartApp.follow(lobby) { home() != null }
            val before = StartApp.texts(home()!!)
            assertFalse(before.toString(), "Recently played" in before)

            val runner = StartApp.playFromDetails(lobby, "Fruit Reels", R.id.play_demo_btn) as MultipleGamesActivity
            StartApp.follow(runner) { StartApp.gamePage(runner) != null }
            // the player taps the game page's lobby link
            val close = Regex("id=\"close\" href=\"([^\"]+)\"").find(URL(StartApp.gamePage(runner)).readText())!!.groupValues[1]
            val game = StartApp.htmlGames(runner.supportFragmentManager).single()
            game.unifiedWebViewClient.shouldOverrideUrlLoading(game.getWebView(), close)
            StartApp.follow(runner) { runner.isFinishing }

            // back to the home with the device's back button: the game's details, then the Slots page
            lobby.onBackPressedDispatcher.onBackPressed()
            StartApp.follow(lobby) { lobby.supportFragmentManager.fragments.none { it is GameDetailsFragment } }
            lobby.onBackPressedDispatcher.onBackPressed()
            StartApp.follow(lobby) { lobby.supportFragmentManager.fragments.singleOrNull() is CasinoScreenFragment }
            assertTrue("the home is on top", lobby.supportFragmentManager.fragments.singleOrNull() is CasinoScreenFragment)
            val shown = StartApp.texts(home()!!)
            assertTrue(shown.toString(), shown.containsAll(listOf("Recently played", "View all (1)", "Fruit Reels")))
            assertFalse(shown.toString(), "Lucky Sevens" in shown)
            // the row's tiles stand side by side, each a column of it (a tile took the screen's width)
            val tile = StartApp.find(home()!!) { it is BaseGameItemView && it.isShown }!!
            assertTrue("tile ${tile.width} of ${home()!!.width}", tile.width * 2 < home()!!.width)
        }
    }
}
