package com.bralevo.middle.livecomponents

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.inappsearch.SearchWithGamesPreviewFragment
import com.bralevo.unified.view.BaseGameItemView
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A live game's tile (the header search shows the lobby's games as "2020" tiles) shows
 * its table's dealer and players, as the live tables server (stubs/data/live_tables.json) reports
 * them over its websocket for the tables the app subscribed to. The server reports Live
 * Baccarat's table closed until its opening time; its tile covers its picture with the closed-table
 * overlay and that time, while Live Roulette's open table has none.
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
            StartApp.follow(lobby) { overlay(search, "livebaccarat")?.isShown == true && "Sofia" in StartApp.texts(tile(search, "liveroulette") ?: search) }

            val shown = StartApp.texts(tile(search, "liveroulette") ?: search)
            assertTrue(shown.toString(), shown.containsAll(listOf("Live Roulette", "Sofia", "148")))
            val closed = overlay(search, "livebaccarat")
            assertTrue("the closed table's overlay shows", closed?.isShown == true)
            val text = closed!!.findViewById<TextView>(R.id.live_game_close_text).text.toString()
            assertTrue(text, text.startsWith("Opens 01.01.2031 "))
            assertFalse("the open table's tile has no overlay", overlay(search, "liveroulette")?.isShown == true)
        }
    }

    /** A live tables server that drops every connection at once is dialled again only after a pause, not in a tight loop. */
    @Test
    fun droppingLiveTablesServerIsNotRedialledAtOnce() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val port = URI(standIns.live.url()).port
            while (runCatching { Socket(InetAddress.getLoopbackAddress(), port).close() }.isFailure) Thread.sleep(50)
            standIns.live.close()
            ServerSocket().use { server ->
                server.reuseAddress = true
                server.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port))
                val dials = AtomicInteger()
                thread(isDaemon = true) { runCatching { while (true) server.accept().use { dials.incrementAndGet() } } }
                val lobby = StartApp.toLobby()
                StartApp.follow(lobby) { dials.get() > 0 }
                Thread.sleep(2000)
                assertTrue("dialled ${dials.get()} times", dials.get() in 1..3)
            }
        }
    }

    private fun searchScreen(lobby: MainActivity) = StartApp.shown<SearchWithGamesPreviewFragment>(lobby)

    private fun tile(view: View, game: String) = StartApp.find(view) { it is BaseGameItemView && it.isShown && it.gameInfo.id == game } as BaseGameItemView?

    private fun overlay(view: View, game: String): View? = tile(view, game)?.findViewById(R.id.live_game_close_overlay_container)
}
