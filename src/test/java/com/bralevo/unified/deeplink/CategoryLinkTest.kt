package com.bralevo.unified.deeplink

import android.app.Activity
import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.category.CategoryFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A bralevo://category?CODE link from outside the app opens that category's page
 * (MainActivity opens a category only once it has been resumed).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CategoryLinkTest {

    @Test
    fun categoryLinkFromOutsideOpensTheCategoryPage() {
        StandIns(StandIns.dataFolder()).start().use {
            StartApp.toLobby()
            val screen = StartApp.follow(StartApp.sendLink("bralevo://category?table")) { "Blackjack" in it.categoryGames() }
            val games = screen.categoryGames()
            assertTrue(games.toString(), games.containsAll(listOf("Blackjack", "European Roulette")) && "Fruit Reels" !in games)
        }
    }

    private fun Activity.categoryGames(): List<String> =
        (this as? MainActivity)?.let { StartApp.shown<CategoryFragment>(it) }?.let { StartApp.texts(it.requireView()) }.orEmpty()
}
