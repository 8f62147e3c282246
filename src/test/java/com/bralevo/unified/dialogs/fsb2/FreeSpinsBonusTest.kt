package com.bralevo.unified.dialogs.fsb2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.gamedetails.GameDetailsActivity
import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity
import com.bralevo.unified.multiple.MultipleGamesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * A logged-in player whose free-spin ticket is not yet discovered opens a game, whose page's
 * free spins link opens fs_bonuses: the discovery dialog shows the ticket's spins, the ticket's bonus is
 * offered, the player accepts it and picks one of its games; the FSB2 platform then holds the ticket
 * as discovered, so the link opens no dialog again.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FreeSpinsBonusTest {

    @Test
    fun undiscoveredTicketShowsItsSpinsAndIsDiscoveredOnceAnswered() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            // the operator lets logged-in players play for fun, which the pager details offer
            // (real play ends in the licence check's refusal)
            standIns.config.override("base/base.json", """{"Licensee_Settings": {"demo_mode": {"logged_in_enabled": true}}}""")
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"game_details_screen_version": "2"}}""")
            val lobby = StartApp.logIn(StartApp.toLobby(), "freespins", "secret-spins")
            val gameDetails = StartApp.openOver(lobby, { StartApp.tapGameTile(lobby, "Fruit Reels") }) { it is PagerGameDetailsActivity }
            // the pager item (card) that holds the button
            fun card(view: View) = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }
            fun demo() = StartApp.find(gameDetails.window.decorView) {
                it.id == R.id.demo_button_view && it.isShown && card(it).findViewById<TextView>(R.id.game_title_text_view)?.text == "Fruit Reels"
            }
            StartApp.follow(gameDetails) { demo() != null }
            demo()!!.performClick()
            StartApp.follow(gameDetails) { gameDetails.isFinishing }
            StartApp.returnTo(lobby, gameDetails)
            val runner = StartApp.follow(lobby) { it is MultipleGamesActivity && StartApp.htmlGames(it.supportFragmentManager).isNotEmpty() } as MultipleGamesActivity
            StartApp.follow(runner) { StartApp.gamePage(runner).orEmpty().startsWith("http") }
            val game = StartApp.htmlGames(runner.supportFragmentManager).single()
            // the player taps the page's free spins link: the web view hands its url to the game's client
            val freeSpins = Regex("id=\"free-spins\" href=\"([^\"]+)\"").find(URL(StartApp.gamePage(runner)).readText())!!.groupValues[1]
            game.unifiedWebViewClient.shouldOverrideUrlLoading(game.getWebView(), freeSpins)

            fun texts(tag: String) = StartApp.dialogView(runner, tag)?.let(StartApp::texts).orEmpty()
            fun tile(tag: String, game: String) = StartApp.dialogView(runner, tag)?.let { StartApp.find(it) { view -> view is TextView && view.text == game } }
            StartApp.follow(runner) { texts("FSB2DiscoveryDialog").any { it.startsWith("10 x Free spins") } && (tile("FSB2DiscoveryDialog", "Lucky Sevens")?.height ?: 0) > 0 }
            assertTrue(texts("FSB2DiscoveryDialog").toString(), "10 x Free spins (0.20)" in texts("FSB2DiscoveryDialog"))

            // the ticket's bonus is offered over it, with its one choice (no row of choices); the player accepts
            // that choice and picks one of its games
            StartApp.follow(runner) { "Accept" in texts("FSB2ConfirmationDialog") }
            StartApp.tap(StartApp.dialogView(runner, "FSB2ConfirmationDialog")!!, "Accept")
            StartApp.follow(runner) { (tile("FSB2GameSelectionDialog", "Lucky Sevens")?.height ?: 0) > 0 }
            assertTrue(texts("FSB2GameSelectionDialog").toString(), texts("FSB2GameSelectionDialog").any { it.startsWith("Play your 10 free spins") })
            val ticket = standIns.players.find("freespins").getAsJsonObject("freeSpinTicket")
            StartApp.follow(runner) { ticket.get("discovered").asBoolean }
            assertTrue(ticket.toString(), ticket.get("accepted").asBoolean && ticket.get("configurationId").asString == "fsb-5001-1")
            val details = StartApp.openOver(runner, { StartApp.tap(StartApp.dialogView(runner, "FSB2GameSelectionDialog")!!, "Lucky Sevens") }) { it is GameDetailsActivity }
            assertTrue("the picked game's details opened (${details.javaClass.name})", details is GameDetailsActivity)
            assertEquals("starburst7", (details as GameDetailsActivity).lobbyGameInfo.id)
            details.finish()
            StartApp.returnTo(runner, details)

            // back in the game the player closes the free spins; the link again: the ticket is discovered, no dialog
            StartApp.tap(StartApp.dialogView(runner, "FSB2DiscoveryDialog")!!, "Close")
            StartApp.follow(runner) { StartApp.dialogView(runner, "FSB2DiscoveryDialog") == null }
            game.unifiedWebViewClient.shouldOverrideUrlLoading(game.getWebView(), freeSpins)
            StartApp.follow(runner) { standIns.fsb2.lookups.size == 2 }
            val settled = System.currentTimeMillis() + 3000
            StartApp.follow(runner) { System.currentTimeMillis() > settled || StartApp.dialogView(runner, "FSB2DiscoveryDialog") != null }
            assertEquals(listOf("freespins", "freespins"), standIns.fsb2.lookups)
            assertNull(StartApp.dialogView(runner, "FSB2DiscoveryDialog"))
        }
    }
}
