package com.bralevo.unified.multiple

import android.webkit.WebView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.ExternalPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A game's protocol message asks for its suite's page (UCIP opensuite); the app asks the
 * game suite service for the page and opens it.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SuitePageTest {

    @Test
    fun suitePageMessageOpensTheSuitesPage() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.toLobby()
            val runner = StartApp.playFromDetails(lobby, "Kingdom Quest", R.id.play_demo_btn)
            StartApp.follow(runner) { StartApp.gamePage(runner).orEmpty().startsWith("http") }
            // the game page's script posts its message (window.webkit.messageHandlers.observe hands it to jsInterface)
            val game = StartApp.htmlGames((runner as MultipleGamesActivity).supportFragmentManager).single()
            val bridge = shadowOf(game.getWebView()).getJavascriptInterface("jsInterface")
            bridge.javaClass.getMethod("messageHandlers", String::class.java)
                .invoke(bridge, """{"_type": "ucip.native.opensuite.g2wOpenSuiteCommand", "suiteId": "kingdoms_rise", "subpage": "featureshop"}""")

            val page = StartApp.follow(runner) { it is ExternalPageActivity }
            assertTrue("the suite's page opened (${page.javaClass.name})", page is ExternalPageActivity)
            assertEquals(standIns.suites.baseUrl() + "pages/kingdoms_rise/featureshop", page.intent.getStringExtra(ExternalPageActivity.URL))
            assertEquals(listOf("kingdoms_rise/featureshop"), standIns.suites.asked)
            // the page screen loads the page
            val address = standIns.suites.baseUrl() + "pages/kingdoms_rise/featureshop"
            fun loaded() = (StartApp.find(page.window.decorView) { it is WebView && it.isShown } as WebView?)?.let { shadowOf(it).lastLoadedUrl }.orEmpty()
            StartApp.follow(page) { loaded().startsWith(address) }
            assertTrue(loaded(), loaded().startsWith(address))
        }
    }
}
