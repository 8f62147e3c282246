package com.bralevo.unified.main.promotion

import android.view.View
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.PagesTest.Companion.pageUrl
import com.bralevo.unified.view.bannerview.BannerItemView
import com.bralevo.unified.view.bannerview.BannerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import android.os.SystemClock
import standin.StandIns

/**
 * A home promotion_grid section (promotion_banners:promotion_1) shows the brand's banner promotions
 * (cms.json, type banner) in a carousel that turns by itself every scrollTime seconds; with
 * promotion_banners_scrolling_enabled its pause button stops it, and a banner's tap opens its page.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PromotionBannersTest {

    @Test
    fun carouselTurnsPausesAndOpensItsPage() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{
                "Licensee_Settings": {"promotion_banners_scrolling_enabled": true},
                "Lobby_Layout_Content": {"home_sections:main": {"order:sort": ["promotion_banners:promotion_1", "grid_game:categories", "grid_game:games"],
                    "promotion_banners:promotion_1": {"string:type": "promotion_grid", "string:style_id": "promotion_banners:promotion_1", "string:element_id": "home_banners", "string:promotion_id": "home_banners"}}},
                "Lobby_Layout": {"promotion_banners:promotion_1": {"size:corner_radius": 0, "scrollTime": "2", "page_control:page_control_": {},
                    "button:play_pause": {"string:image": "${standIns.config.baseUrl()}assets/icons/banner_pause.png"}}}}""")
            standIns.config.override("brands/casino/cms.json", """{"Promotions_Content": {"aspect_width_portrait": 8, "aspect_height_portrait": 3}}""")
            val lobby = StartApp.toLobby()
            val carousel = { StartApp.find(lobby.window.decorView) { it is BannerView && it.isShown } }
            // the banner the carousel shows whole
            val shown = {
                carousel()?.let { banner ->
                    val at = IntArray(2).also(banner::getLocationOnScreen)[0]
                    StartApp.find(banner) { it is BannerItemView && it.isShown && IntArray(2).also(it::getLocationOnScreen)[0] == at }
                }?.findViewById<View>(R.id.clickable_area)
            }
            StartApp.follow(lobby) { shown() != null }
            val first = shown()?.contentDescription
            assertTrue("a banner shows", first != null)
            StartApp.follow(lobby) { shown() != null && shown()!!.contentDescription != first }
            assertTrue("the carousel turned from $first", shown() != null && shown()!!.contentDescription != first)

            carousel()!!.findViewById<View>(R.id.stop_scroll_container).also { assertTrue("the pause button shows", it.isShown) }.performClick()
            val paused = shown()?.contentDescription
            val until = SystemClock.uptimeMillis() + 5000
            StartApp.follow(lobby) { SystemClock.uptimeMillis() > until }
            assertTrue("paused on $paused: ${shown()?.contentDescription}", shown()?.contentDescription == paused)

            shown()!!.performClick()
            val page = if (paused.toString().startsWith("Welcome")) "/pages/promotion_welcome" else "/pages/promotion_tables"
            assertTrue(pageUrl(lobby), page in pageUrl(lobby))
        }
    }
}
