package com.bralevo.unified.main.welcome

import android.view.View
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.PagesTest.Companion.pageUrl
import com.bralevo.unified.promotions.tabs.PromotionTabsFragment
import com.bralevo.unified.view.bannerview.BannerItemView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The welcome page's other sections, as the operator configures them (a test's welcome_screen): the
 * casino tab's search field, generic button (to the promotions) and promotions carousel (Welcome_Promotions), and
 * the club tab's inline menu; each tap reaches its answer (the promotions, the banner's page, and with no club
 * chosen the cannot-find-club alert).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WelcomeSectionsTest {

    @Test
    fun welcomeSectionsReachTheirAnswers() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val url = standIns.config.baseUrl()
            val button = """"textColor": "#FFFFFF", "color:background": "#2E7D32", "isTextUnderline": false, "isTextAllCaps": false, "isTextBold": false, "isNoElevation": true"""
            val item = """"text_color": "#FFFFFF", "background_color": "#2E7D32", "isTextUnderline": false, "isTextAllCaps": false, "isTextBold": false, "isNoElevation": true"""
            // no club lies within 100 m of the device's location (the brand's Loqate entry): no club is chosen
            standIns.config.override("base/base.json", """{
                "Licensee_SDK": {"Loqate": {"max_distance": 100}},
                "Simplified_Lobby_Config": {"welcome_screen": {
                    "tabs": {"casino": {"sections": [
                        {"type": "search"},
                        {"type": "generic_buttons_menu", "menu_key": "welcome_buttons", "generic_button_id": "see_promotions"},
                        {"type": "promotions", "promotions_banner": "welcome_banners", "style_id": "promotion_banners:promotion_1"},
                        {"type": "games", "id": "welcome_top", "name": "welcome_top_games", "style_id": "game_tile:game_tile", "games": ["fruitreels", "starburst7"]}]},
                      "club": {"sections": [{"type": "inline_menu", "menu_key": "club_menu"},
                        {"type": "games", "id": "welcome_tables", "name": "welcome_table_games", "style_id": "game_tile:game_tile", "games": ["blackjack", "roulette"]}]}},
                    "search": {"color:background": "#FFFFFF"},
                    "generic_buttons_menu": {"welcome_buttons": {"menu_content": {"see_promotions": {"text": "welcome_see_promotions", $item,
                        "button_": {"text": "welcome_see_promotions", $button, "action:action_": {"string:type": "OpenPromotions"}}}}}},
                    "inline_menu": {"club_menu": {"menu_content": {"club_events": {"text": "welcome_club_events", "text_color": "#1B1B1B", "background_color": "#2E7D32", "isTextUnderline": false, "isTextAllCaps": false, "isTextBold": false, "isNoElevation": true,
                        "button_": {"text": "welcome_club_events", $button, "action:action_": {"string:type": "OpenUrl", "string:url": "club_events"}}}}}}}},
                "Lobby_Layout": {"promotion_banners:promotion_1": {"size:corner_radius": 0, "scrollTime": "5"}},
                "Welcome_Promotions": {"promotions": [{"id": "welcome_offer", "name": "promo_banner_welcome", "description": "Welcome offer: free spins on Fruit Reels",
                        "type": "banner", "action": "OpenUrl", "action_data": {"url": "${url}pages/welcome_offer"}, "image_banner_portrait": "${url}assets/promotions/banner_welcome.png"}],
                    "promotion_banners": [{"id": "welcome_banners", "aspect_width_portrait": 8, "aspect_height_portrait": 3, "content": ["welcome_offer"]}]}}""")
            val lobby = StartApp.toLobby()
            StartApp.tapMenuItem(lobby, "Welcome")
            val page = { lobby.supportFragmentManager.fragments.filterIsInstance<WelcomeScreenTabsWrapperFragment>().lastOrNull()?.view }
            val banner = { page()?.let { StartApp.find(it) { v -> v is BannerItemView && v.isShown } }?.findViewById<View>(R.id.clickable_area) }
            StartApp.follow(lobby) { page()?.let { "See our promotions" in StartApp.texts(it) } == true && banner() != null }
            val shown = StartApp.texts(page()!!)
            assertTrue(shown.toString(), shown.containsAll(listOf("See our promotions", "Welcome offer: free spins on Fruit Reels", "Fruit Reels")))
            val search = page()!!.findViewById<android.widget.EditText>(R.id.field)
            assertTrue("the search field shows", search.isShown && search.hint.toString() == "Search games")

            banner()!!.performClick()
            assertTrue(pageUrl(lobby), "/pages/welcome_offer" in pageUrl(lobby))
            lobby.onBackPressedDispatcher.onBackPressed()
            StartApp.follow(lobby) { page()?.isShown == true }

            StartApp.tap(page()!!, "In a club")
            StartApp.follow(lobby) { "Club events" in StartApp.texts(page()!!) }
            StartApp.tap(page()!!, "Club events")
            val alert = "We could not find your club"
            StartApp.follow(lobby) { StartApp.windowShowing(alert) != null }
            assertTrue(StartApp.windows().flatMap(StartApp::texts).toString(), StartApp.windowShowing(alert) != null)
            StartApp.tap(StartApp.windowShowing(alert)!!, "Close")

            StartApp.tap(page()!!, "In the app")
            StartApp.follow(lobby) { "See our promotions" in StartApp.texts(page()!!) }
            StartApp.tap(page()!!, "See our promotions")
            StartApp.follow(lobby) { StartApp.fragments(lobby).any { it is PromotionTabsFragment && it.isResumed } }
            assertTrue("the promotions opened", StartApp.fragments(lobby).any { it is PromotionTabsFragment && it.isResumed })
        }
    }
}
