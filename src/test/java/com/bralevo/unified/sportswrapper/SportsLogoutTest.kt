package com.bralevo.unified.sportswrapper

import android.webkit.WebView
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.sportswrapper.sportsbook.SportsbookWrapperFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * Logged in, the sports page's log-out link (htcmd://logout, which the brand's Web_Callbacks
 * turn into the logout command) logs the player out: the lobby goes back to its home, whose header shows Log in again.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SportsLogoutTest {

    @Test
    fun sportsPageLogoutLinkLogsThePlayerOut() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.tapMenuItem(lobby, "Sports")
            StartApp.follow(lobby) { lobby.sportsWebView()?.let { shadowOf(it).lastLoadedUrl } != null }
            val page = lobby.sportsWebView()!!

            // the player taps the page's log-out link: the web view navigates to it
            val link = Regex("htcmd://[^\"]+").find(URL(shadowOf(page).lastLoadedUrl).readText())!!.value
            shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, link)
            StartApp.follow(lobby) { "Log in" in lobby.header() }

            assertTrue(lobby.header().toString(), "Log in" in lobby.header())
            assertFalse(lobby.middleLayer.repository.userInfo.isLoggedIn)
        }
    }

    private fun MainActivity.sportsWebView(): WebView? =
        StartApp.shown<SportsbookWrapperFragment>(this)?.view?.let { StartApp.find(it) { v -> v is WebView } } as WebView?

    private fun MainActivity.header() = StartApp.texts(StartApp.headerView(this, R.id.header_view))
}
