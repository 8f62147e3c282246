package com.bralevo.unified.main

import android.widget.TextView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.main.casino.regular.CasinoScreenFragment
import com.bralevo.unified.view.GameItemTopView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With top_games_view_available, a home game section whose rule is a top view (the brand's top_ten,
 * boolean:is_top_view) shows its games as numbered tiles, in the section's order; with support_tile_labels a game's
 * tile shows its label (Lucky Sevens' tile_label_style "new", the brand's tile_game_labels:tile_games).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TopGamesTest {

    @Test
    fun topGamesAreNumberedAndLabelled() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{"Licensee_Settings": {"top_games_view_available": true, "support_tile_labels": true}}""")
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"game_sections": [
                {"string:ui_section_id": "top_ten", "game_list": ["starburst7", "fruitreels", "roulette"]}, {"string:ui_section_id": "recently_played"}]}}""")
            val lobby = StartApp.toLobby()
            val home = { StartApp.shown<CasinoScreenFragment>(lobby)?.view }
            val tiles = { home()?.let { root -> all(root).filterIsInstance<GameItemTopView>().filter { it.isShown } }.orEmpty() }
            StartApp.follow(lobby) { tiles().size >= 2 }
            val shown = StartApp.texts(home()!!)
            assertTrue(shown.toString(), "Top 10" in shown && "View all (3)" !in shown)
            val numbers = tiles().map { it.findViewById<TextView>(R.id.top_view_number_text).text.toString() to it.findViewById<android.view.View>(R.id.ripple_effect_button).contentDescription.toString() }
            assertTrue(numbers.toString(), numbers.take(2) == listOf("1" to "Top 1: Lucky Sevens", "2" to "Top 2: Fruit Reels"))
            val label = tiles().first().findViewById<TextView>(R.id.label_text)
            assertTrue("${label.text} ${label.isShown}", label.isShown && label.text.toString() == "New")
            assertTrue("only Lucky Sevens has a label", tiles()[1].findViewById<TextView>(R.id.label_text).text.isNullOrBlank())
        }
    }

    private fun all(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
}
