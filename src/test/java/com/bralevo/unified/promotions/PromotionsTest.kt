package com.bralevo.unified.promotions

import android.view.View
import android.widget.FrameLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.main.sorting.FiltersByCategorySection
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

            // a category filters row that left the window once (scrolled off) leaves a later row
            // rebuilding its buttons when the recently played games change
            val filters = FiltersByCategorySection(lobby, lobby.middleLayer, Style(), Style(), horizontalScrollContainer = null)
            filters.createViewHolder(FrameLayout(lobby)).onViewDetachedFromWindow()
            val row = filters.createViewHolder(FrameLayout(lobby))
            val stale = View(lobby).also { row.filterCategoriesContainer.addView(it) }
            lobby.middleLayer.gameLayer.recentlyPlayed.refreshCachedGamesList()
            StartApp.follow(lobby) { stale.parent == null }
            assertTrue(stale.parent == null)
        }
    }
}
