package com.bralevo.unified.multiple

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.html.game.HtmlGameFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Starts the app to its lobby against the stand-in servers (as StartAppTest does), then opens a
 * stand-in game in demo mode through the lobby's own launch path and checks that the game runner
 * shows it in an HTML game page.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameRunnerTest {

    @Test
    fun opensDemoGameInGameRunner() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()

            val game = lobby.middleLayer.gamesRepository.lobbyGames.first { it.id == "fruitreels" }
            lobby.runGameForDemo(game, null, null)
            val runner = StartApp.follow(lobby) { it is MultipleGamesActivity }

            assertTrue(runner.javaClass.name, runner is MultipleGamesActivity)
            val fragments = (runner as MultipleGamesActivity).supportFragmentManager.fragments
            assertTrue(fragments.toString(), fragments.any { it is HtmlGameFragment })
        }
    }
}
