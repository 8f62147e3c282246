package com.bralevo.unified.multiple

import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Issue 18: the player taps a stand-in game's tile on the Slots page and the details' demo button;
 * the game runner loads the game page (the configuration stand-in's game.html) in an HTML game page.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameRunnerTest {

    @Test
    fun demoButtonOfGameDetailsOpensGamePage() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val runner = StartApp.playFromDetails(StartApp.toLobby(), "Fruit Reels", R.id.play_demo_btn)
            assertTrue("the game runner opened (${runner.javaClass.name})", runner is MultipleGamesActivity)
            StartApp.follow(runner) { StartApp.gamePage(runner).orEmpty().startsWith("http") }
            val page = StartApp.gamePage(runner).orEmpty()
            assertTrue("game page: $page", page.startsWith(standIns.config.baseUrl() + "game.html?game=fruitreels&real=0"))
        }
    }
}
