package com.bralevo.unified.sportswrapper

import android.view.View
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.PagesTest
import com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The sports wrapper (opened by bralevo://pages/sports) shows the brand's top menu, the
 * sub-pages its screen_sports_wrapper style lists; a tap on one loads the page GetURLsNew names for it.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SportsMenuTest {

    @Test
    fun topMenuTapLoadsItsSubPage() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            StartApp.toLobby()
            val lobby = StartApp.follow(StartApp.sendLink("bralevo://pages/sports")) { menu(it)?.let(StartApp::texts).orEmpty().contains("Upcoming") } as MainActivity
            val shown = StartApp.texts(menu(lobby)!!)
            assertTrue(shown.toString(), shown == listOf("Live", "Upcoming"))

            StartApp.tap(menu(lobby)!!, "Upcoming")
            val url = PagesTest.pageUrl(lobby)
            assertTrue(url, url.startsWith(standIns.config.baseUrl() + "pages/sports_upcoming?"))
        }
    }

    private fun menu(activity: android.app.Activity): View? =
        (activity as? MainActivity)?.let { StartApp.shown<KambiSportsWrapperFragment>(it) }?.view?.findViewById(R.id.wrapperButtonsRecyclerView)
}
