package com.bralevo.unified.realitycheck

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.dialogs.realitycheck.RealityCheckDialogsImpl.Companion.REALITY_CHECK_DIALOG_TAG
import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity
import com.bralevo.unified.multiple.MultipleGamesActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's in_game_enabled, the reality check of a logged-in player's window
 * session shows inside the game runner, and its stop button closes the game. The game is played for
 * fun (real play ends in the licence check's refusal): the operator lets logged-in players play for
 * fun, which the pager game details offer.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RealityCheckInGameTest {

    @Test
    fun realityCheckShowsInTheGameAndItsStopClosesTheGame() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{"Licensee_Settings": {"reality_check": {"in_game_enabled": true}, "demo_mode": {"logged_in_enabled": true}}}""")
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"game_details_screen_version": "2"}}""")
            val lobby = StartApp.logIn(StartApp.toLobby(), "player6", "secret6")
            val details = StartApp.openOver(lobby, { StartApp.tapGameTile(lobby, "Fruit Reels") }) { it is PagerGameDetailsActivity } as FragmentActivity
            // player6's first reality check (3 s into the session) comes over the details: the player continues, then plays for fun
            StartApp.follow(details) { StartApp.dialogView(details, REALITY_CHECK_DIALOG_TAG)?.let(StartApp::texts).orEmpty().contains("Continue playing") }
            // the next interval is longer, so that the game has opened when it ends, however slow the machine
            standIns.players.find("player6").addProperty("realityCheckSeconds", 10)
            StartApp.tap(StartApp.dialogView(details, REALITY_CHECK_DIALOG_TAG)!!, "Continue playing")
            // the pager item (card) that holds the button
            fun card(view: View) = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }
            fun demo() = StartApp.find(details.window.decorView) {
                it.id == R.id.demo_button_view && it.isShown && card(it).findViewById<TextView>(R.id.game_title_text_view)?.text == "Fruit Reels"
            }
            StartApp.follow(details) { demo() != null }
            demo()!!.performClick()
            StartApp.follow(details) { details.isFinishing }
            StartApp.returnTo(lobby, details)
            val runner = StartApp.follow(lobby) { it is MultipleGamesActivity && StartApp.htmlGames(it.supportFragmentManager).isNotEmpty() } as FragmentActivity
            assertFalse("played for fun", StartApp.htmlGames(runner.supportFragmentManager).single().isRealMode)

            // the next one, 10 s after the choice, shows in the game runner; the player stops
            fun dialog() = StartApp.dialogView(runner, REALITY_CHECK_DIALOG_TAG)
            StartApp.follow(runner) { dialog()?.let(StartApp::texts).orEmpty().contains("Stop playing") }
            assertTrue(StartApp.texts(dialog()!!).toString(), StartApp.texts(dialog()!!).any { it.startsWith("You have been playing for") })
            StartApp.tap(dialog()!!, "Stop playing")

            val player = standIns.players.find("player6")
            fun choices() = player.getAsJsonArray("realityCheckChoices")?.map { it.asString }.orEmpty()
            StartApp.follow(runner) { runner.isFinishing && choices().size == 2 }
            assertTrue("the game closed", runner.isFinishing)
            assertTrue(choices().toString(), choices().size == 2 && choices().last().endsWith(":stopgaming"))
        }
    }
}
