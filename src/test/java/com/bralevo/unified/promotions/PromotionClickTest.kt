package com.bralevo.unified.promotions

import android.view.View
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.PagesTest.Companion.pageUrl
import com.bralevo.unified.promotions.tabs.PromotionTabsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** Tapping a promotion runs its action: OpenCashier opens the cashier, OpenUrl opens its page. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PromotionClickTest {

    @Test
    fun tappingAPromotionRunsItsAction() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.tapMenuItem(lobby, "Promotions")
            tapPromotion(lobby, "Weekend reload")
            assertTrue(pageUrl(lobby), "/pages/deposit" in pageUrl(lobby))
            lobby.onBackPressedDispatcher.onBackPressed()
            tapPromotion(lobby, "Loyalty club")
            assertTrue(pageUrl(lobby), "/pages/promotion_terms" in pageUrl(lobby))
        }
    }

    // a promotion's picture is what the player taps
    private fun tapPromotion(lobby: MainActivity, name: String) {
        var promotion: PromotionView? = null
        StartApp.follow(lobby) {
            val screen = lobby.supportFragmentManager.fragments.filterIsInstance<PromotionTabsFragment>().lastOrNull()?.view
            promotion = screen?.let { StartApp.find(it) { v -> v is PromotionView && v.isShown && name in StartApp.texts(v) } } as PromotionView?
            promotion != null
        }
        promotion!!.findViewById<View>(R.id.view_promotion_icon).performClick()
    }
}
