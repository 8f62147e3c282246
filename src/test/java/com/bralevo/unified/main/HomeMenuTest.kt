package com.bralevo.unified.main

import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.main.casino.regular.CasinoScreenFragment
import com.bralevo.unified.promotions.tabs.PromotionTabsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** The side bar's Home (the brand's home item), tapped on another screen, brings back the home's categories. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeMenuTest {

    @Test
    fun homeMenuItemBringsBackTheHomeCategories() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            StartApp.tapMenuItem(lobby, "Promotions")
            StartApp.follow(lobby) { lobby.top() is PromotionTabsFragment }
            assertTrue("Promotions shows (${lobby.top()})", lobby.top() is PromotionTabsFragment)
            StartApp.tapMenuItem(lobby, "Home")
            StartApp.follow(lobby) { lobby.top() is CasinoScreenFragment && "Table Games" in lobby.topTexts() }
            assertTrue(lobby.topTexts().toString(), lobby.top() is CasinoScreenFragment && lobby.topTexts().containsAll(listOf("Slots", "Table Games", "Live Casino")))
        }
    }

    private fun MainActivity.top() = supportFragmentManager.fragments.lastOrNull { it.isVisible }

    private fun MainActivity.topTexts() = top()?.view?.let { StartApp.texts(it) }.orEmpty()
}
