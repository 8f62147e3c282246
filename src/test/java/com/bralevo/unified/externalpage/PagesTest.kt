package com.bralevo.unified.externalpage

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * The header's deposit opens the cashier in the app as an ExternalPageFragment, with the
 * logged-in player's session ({temptoken} filled from PAS).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PagesTest {

    @Test
    fun headerDepositOpensTheCashierWithThePlayersSession() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.headerView(lobby, R.id.btn_deposit).performClick()
            val url = pageUrl(lobby)
            assertTrue(url, "/pages/deposit" in url)
            // the page the web view shows, as the cashier serves it for that url
            val page = URL(url).readText()
            assertTrue(page, "Logged in: player1" in page && "no deposit is credited" in page)
        }
    }

    companion object {
        /** The url the newest page's web view loaded, once it has loaded one. */
        fun pageUrl(lobby: FragmentActivity): String {
            var url: String? = null
            StartApp.follow(lobby) {
                val page = lobby.supportFragmentManager.fragments.filterIsInstance<ExternalPageFragment>().lastOrNull()
                url = (page?.view?.let { StartApp.find(it) { v -> v is WebView } } as WebView?)?.let { web -> shadowOf(web).lastLoadedUrl }
                url != null
            }
            return url.orEmpty()
        }
    }
}
