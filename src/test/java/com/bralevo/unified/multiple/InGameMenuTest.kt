package com.bralevo.unified.multiple

import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.html.game.HtmlGameFragment
import com.bralevo.unified.html_game_menu.HtmlMenuDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the game technology's native_menu (the operator's setting), a game opened from its
 * tile shows the menu button; the menu (Menu_Config's game_menu_html5) lists the rows of a game played
 * for fun, and its Home closes the game.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InGameMenuTest {

    @Test
    fun menuButtonListsTheRowsAndHomeClosesTheGame() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"game_technologies_settings": {"ngm_html": {"android": {"native_menu": {"enabled": true, "position": "top_right",
                "elements_logged_in": ["game_ui_menu_element:deposit", "game_ui_menu_element:home", "game_ui_menu_element:logout"],
                "elements_logged_out": ["game_ui_menu_element:play_for_real", "game_ui_menu_element:home"]}}}}}}""")
            val lobby = StartApp.toLobby()
            val runner = StartApp.playFromDetails(lobby, "Fruit Reels", R.id.play_demo_btn) as MultipleGamesActivity
            fun game(): HtmlGameFragment? = StartApp.htmlGames(runner.supportFragmentManager).singleOrNull()
            StartApp.follow(runner) { game()?.menuButton?.isShown == true }
            assertTrue("the menu button shows", game()?.menuButton?.isShown == true)

            game()!!.menuButton!!.performClick()
            fun menu() = (game()?.childFragmentManager?.findFragmentByTag(HtmlMenuDialog.TAG) as? HtmlMenuDialog)?.dialog?.window?.decorView
            StartApp.follow(runner) { menu()?.let(StartApp::texts).orEmpty().contains("Home") }
            val rows = StartApp.texts(menu()!!)
            assertTrue(rows.toString(), rows == listOf("Play for real", "Home"))

            StartApp.tap(menu()!!, "Home")
            StartApp.follow(runner) { runner.isFinishing }
            assertTrue("the game closed", runner.isFinishing)
        }
    }
}
