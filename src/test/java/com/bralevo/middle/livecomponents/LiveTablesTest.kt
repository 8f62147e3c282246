package com.bralevo.middle.livecomponents

import android.view.View
import android.widget.EditText
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.inappsearch.SearchWithGamesPreviewFragment
import com.bralevo.unified.view.BaseGameItemView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Issue 22: a live game's tile (the header search shows the lobby's games as "2020" tiles) shows
 * its table's dealer and players, as the live tables server (stubs/data/live_tables.json) reports
 * them over its websocket for the tables the app subscribed to.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveTablesTest {

    @Test
    fun liveGameTileShowsDealerAndPlayers() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            (lobby.findViewById<View>(R.id.header_search_button).parent as View).performClick()
            StartApp.follow(lobby) { searchScreen(lobby)?.view != null }
            val search = searchScreen(lobby)!!.requireView()
            search.findViewById<EditText>(R.id.searchView).setText("live")
            StartApp.follow(lobby) { liveTile(search)?.let { "Sofia" in StartApp.texts(it) } == true }

            val shown = StartApp.texts(liveTile(search) ?: search)
            assertTrue(shown.toString(), shown.containsAll(listOf("Live Roulette", "Sofia", "148")))
        }
    }

    private fun searchScreen(lobby: MainActivity) = StartApp.shown<SearchWithGamesPreviewFragment>(lobby)

    private fun liveTile(view: View) = StartApp.find(view) { it is BaseGameItemView && it.isShown && it.gameInfo.id == "liveroulette" } as BaseGameItemView?
}
