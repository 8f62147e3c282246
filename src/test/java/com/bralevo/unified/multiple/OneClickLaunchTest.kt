package com.bralevo.unified.multiple

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.gamedetails.GameDetailsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** With the brand's one-click game launch a logged-in player's tap on a tile opens the game runner at once (a real-money launch), with no details on the way. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OneClickLaunchTest {

    @Test
    fun tileTapOpensGameRunner() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"one_click_game_launch_enabled": true}}""")
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.tapGameTile(lobby, "Fruit Reels")

            val runner = StartApp.follow(lobby) { it is MultipleGamesActivity }
            assertTrue("the tap opened the game runner (${runner.javaClass.name})", runner is MultipleGamesActivity)
            assertFalse("no details on the way", lobby.supportFragmentManager.fragments.any { it is GameDetailsFragment })
        }
    }
}
