package com.bralevo.unified.promotions

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.promotions.tabs.PromotionTabsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** The side bar's Promotions lists the brand's running promotions under their tabs (an ended one is left out). */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PromotionsTest {

    @Test
    fun promotionsScreenListsTheRunningPromotionsInTheirTabs() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            StartApp.tapMenuItem(lobby, "Promotions")
            var texts = emptyList<String>()
            StartApp.follow(lobby) {
                val screen = lobby.supportFragmentManager.fragments.filterIsInstance<PromotionTabsFragment>().lastOrNull()?.view
                texts = screen?.let { StartApp.texts(it) }.orEmpty()
                "Loyalty club" in texts
            }
            assertTrue(texts.toString(), texts.containsAll(listOf("Offers", "More offers", "Free spins on Fruit Reels", "Weekend reload", "Loyalty club")))
            assertTrue(texts.toString(), "Winter cup" !in texts)
        }
    }
}
