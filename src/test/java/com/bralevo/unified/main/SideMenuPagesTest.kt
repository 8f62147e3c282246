package com.bralevo.unified.main

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import android.webkit.WebView
import com.bralevo.unified.externalpage.ExternalPageFragment
import org.robolectric.Shadows.shadowOf
import com.bralevo.unified.main.customgames.CustomGamesScreenFragment
import com.bralevo.unified.submenu.SubmenuFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Menu actions the side bar can list, as the operator configures them (a test's menu items): a custom
 * games page (OpenCustomGamesPage, the brand's custom screen with its game section) and the my-account menu
 * (OpenMenuMyAccount, the items of my_account_menu:menu), whose item opens its page.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SideMenuPagesTest {

    @Test
    fun sideBarOpensCustomGamesAndMyAccountMenu() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val item = """"isTextUnderline": false, "isTextAllCaps": false, "isTextBold": false, "textColor": "#1B1B1B""""
            standIns.config.override("base/base.json", """{
                "Menu_Config": {
                    "menu_app:menu": {"menu_app_content:content": {
                        "menu_app_element:live_games": {"string:type": "button", "text": "menu_live_games",
                            "button_": {"text": "menu_live_games", $item, "action:action_": {"string:type": "OpenCustomGamesPage", "string:url": "live_games"}}},
                        "menu_app_element:account": {"string:type": "button", "text": "menu_account", "name": "menu_account", "child_list": ["my_account_element:history"],
                            "button_": {"text": "menu_account", $item, "action:action_": {"string:type": "OpenMenuMyAccount"}}}}},
                    "my_account_menu:menu": {"menu_app_content:content": {
                        "my_account_element:history": {"string:type": "button", "text": "menu_history",
                            "button_": {"text": "menu_history", $item, "action:action_": {"string:type": "OpenUrl", "string:url": "transaction_history"}}}}}},
                "Simplified_Lobby_Config": {"custom_screens": {"live_games": {"content": [{"type": "games", "section_id": "custom_sections:live_games", "tile_id": "game_tile:game_tile"}],
                    "background_view": {"color:background": "#FFFFFF"}}}},
                "Filters": {"custom_sections:live_games": {"live_tables": {"string:id": "live_tables", "string:text": "live_tables"}}}}""")
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"game_sections": [{"string:ui_section_id": "recently_played"},
                {"string:ui_section_id": "live_tables", "game_list": ["liveroulette", "roulette"]}]}}""")
            val lobby = StartApp.toLobby()
            StartApp.tapMenuItem(lobby, "Live games")
            val custom = { StartApp.fragments(lobby).filterIsInstance<CustomGamesScreenFragment>().lastOrNull { it.isResumed }?.view }
            StartApp.follow(lobby) { custom()?.let { "Live Roulette" in StartApp.texts(it) } == true }
            assertTrue(custom()?.let(StartApp::texts).toString(), custom()?.let(StartApp::texts).orEmpty().containsAll(listOf("Live tables", "Live Roulette", "European Roulette")))

            StartApp.tapMenuItem(lobby, "Account")
            val account = { StartApp.fragments(lobby).filterIsInstance<SubmenuFragment>().lastOrNull { it.isResumed }?.view }
            StartApp.follow(lobby) { account()?.let { "Transaction history" in StartApp.texts(it) } == true }
            StartApp.tap(account()!!, "Transaction history")
            // the page opens inside the my-account screen
            val page = { StartApp.fragments(lobby).filterIsInstance<ExternalPageFragment>().lastOrNull()?.view?.let { StartApp.find(it) { v -> v is WebView } as WebView? }?.let { shadowOf(it).lastLoadedUrl } }
            StartApp.follow(lobby) { page() != null }
            assertTrue(page().toString(), "/pages/transaction_history" in page().toString())
        }
    }
}
