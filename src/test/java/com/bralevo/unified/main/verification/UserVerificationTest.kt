package com.bralevo.unified.main.verification

import android.view.View
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.PagesTest.Companion.pageUrl
import com.bralevo.unified.gamedetails.GameDetailsFragment
import com.bralevo.unified.main.casino.regular.CasinoScreenFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The brand's home user_verification section shows, for a logged-in player whose account business
 * phase is TEMPORARY (the gateway stand-in's player info, from players.json), a row that opens the account
 * status page; such a player's real play is refused with the verification alert (before the licence check).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UserVerificationTest {

    @Test
    fun temporaryPlayerIsAskedToVerify() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            val notice = "Verify your account to keep playing for real money."
            val home = { StartApp.shown<CasinoScreenFragment>(lobby)?.view }
            StartApp.follow(lobby) { home() != null }
            assertTrue("no notice logged out", notice !in StartApp.texts(home()!!))

            StartApp.logIn(lobby, "newcomer", "secretnew")
            StartApp.follow(lobby) { home()?.let { notice in StartApp.texts(it) } == true }
            StartApp.tap(home()!!, notice)
            assertTrue(pageUrl(lobby), "/pages/account_status_overview" in pageUrl(lobby))
            lobby.onBackPressedDispatcher.onBackPressed()

            StartApp.tapGameTile(lobby, "Fruit Reels")
            StartApp.follow(lobby) { lobby.findViewById<View>(R.id.play_real_btn)?.isShown == true }
            lobby.findViewById<View>(R.id.play_real_btn).performClick()
            val alert = "Verify your account before you play for real money."
            StartApp.follow(lobby) { StartApp.windowShowing(alert) != null }
            assertTrue(StartApp.windows().flatMap(StartApp::texts).toString(), StartApp.windowShowing(alert) != null)
            assertTrue("the details stay", StartApp.fragments(lobby).any { it is GameDetailsFragment && it.isResumed })
        }
    }
}
