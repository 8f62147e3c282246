package com.bralevo.unified.inappsearch

import android.view.View
import android.widget.EditText
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The header's search looks through the lobby's games as the player types, by part of a
 * game's name (the stand-in brand's games in stubs/data/config/brands/casino/games.json).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchTest {

    @Test
    fun headerSearchFindsGamesByPartOfTheirName() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            (lobby.findViewById<View>(R.id.header_search_button).parent as View).performClick()
            StartApp.follow(lobby) { searchScreen(lobby)?.view != null }
            val search = searchScreen(lobby)!!.requireView()
            val field = search.findViewById<EditText>(R.id.searchView)

            field.setText("REEL")
            StartApp.follow(lobby) { "Fruit Reels" in StartApp.texts(search) }
            val found = StartApp.texts(search)
            assertTrue(found.toString(), "Fruit Reels" in found && "Lucky Sevens" !in found && "Blackjack" !in found)

            field.setText("poker")
            StartApp.follow(lobby) { "No games found" in StartApp.texts(search) }
            val none = StartApp.texts(search)
            assertTrue(none.toString(), "No games found" in none)
            assertFalse(none.toString(), "Fruit Reels" in none)
        }
    }

    private fun searchScreen(lobby: MainActivity) = StartApp.shown<SearchWithGamesPreviewFragment>(lobby)
}
