package com.bralevo.unified.deeplink

import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.externalpage.PagesTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * A bralevo://pages/deposit link from outside the app, with the player logged in, goes
 * DeepLinkActivity -> the splash -> MainActivity and opens the cashier with the player's session
 * (logged out, the same link asks for the login first).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DeepLinkLoggedInTest {

    @Test
    fun depositLinkFromOutsideOpensCashierLoggedIn() {
        StandIns(StandIns.dataFolder()).start().use {
            StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            val screen = StartApp.follow(StartApp.sendLink("bralevo://pages/deposit")) {
                it is MainActivity && it.supportFragmentManager.fragments.any { f -> f is ExternalPageFragment }
            }
            assertTrue("the link reaches the lobby (${screen.javaClass.name})", screen is MainActivity)
            val url = PagesTest.pageUrl(screen as FragmentActivity)
            assertTrue(url, "/pages/deposit" in url)
            val page = URL(url).readText()
            assertTrue(page, "Logged in: player1" in page)
        }
    }
}
