package com.bralevo.unified.category

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The lobby opens a category of the stand-in brand (stubs/data/config/brands/casino) and
 * its list shows that category's games only.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CategoryGamesTest {

    @Test
    fun slotsCategoryShowsItsGames() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            val slots = lobby.middleLayer.gameLayer.getCategory("slots")
            assumeTrue("the lobby knows the brand's categories", slots != null)
            lobby.openCategory(slots!!, null)
            StartApp.follow(lobby) { lobby.supportFragmentManager.fragments.any { it is CategoryFragment && it.view != null } }

            val list = lobby.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single()
            val shown = StartApp.texts(list.requireView())
            assertTrue(shown.toString(), shown.containsAll(listOf("Fruit Reels", "Lucky Sevens")))
            assertFalse(shown.toString(), "Blackjack" in shown)
        }
    }
}
