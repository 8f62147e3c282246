package com.bralevo.unified.login.loginpopups

import android.view.View
import android.webkit.WebView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The after-login notices the operator turns on (license_dialog, slovakian_after_login_popup,
 * after_login_popup_enabled, show_after_login_popup) and PAS's message for the player show one after
 * another once noticereader's login through the form is through, in the order of the login popups:
 * the licence screen (66) closes when its timer runs out, the player's play statistics (59, from the
 * gateway) close with Continue, the after-login message (54) and PAS's message (63) with OK, the
 * operator's after-login page (71) with OK, the account history review queued after it (128,
 * account_history_review) with Not now; then the login ends.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AfterLoginNoticesTest {

    @Test
    fun noticesShowAfterTheLoginAndTheirButtonsLeadOn() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"license_dialog": {"enabled": true, "duration": 2},
            "slovakian_after_login_popup": {"enabled": true, "continue_button_delay": 30},
            "after_login_popup_enabled": true, "show_after_login_popup": true,
            "account_history_review": {"enabled": true, "sign_up_minimum_period": 31536000000, "url_template": "account_history",
                "review_tag": {"name": "account_history_reviewed", "expiration_period": 15552000000}, "skip_tag": {"name": "account_history_review_skipped", "type": "number"}}}}""")
        standIns.start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.submitLogin(login, "noticereader", "notices1")

            StartApp.follow(login) { StartApp.windowShowing(LICENCE) != null }
            StartApp.follow(login) { StartApp.windowShowing(LICENCE) == null }

            StartApp.follow(login) { StartApp.windowShowing(STATISTICS) != null }
            val statistics = StartApp.windowShowing(STATISTICS)!!
            StartApp.follow(login) { StartApp.texts(statistics).any { "bets 65.00 EUR, wins 55.50 EUR" in it } }
            val texts = StartApp.texts(statistics)
            assertTrue(texts.toString(), texts.any { "Casino: bets 65.00 EUR, wins 55.50 EUR" in it && "Sports: bets 10.00 EUR, wins 18.00 EUR" in it })
            statistics.findViewById<View>(R.id.continueButton).performClick()

            StartApp.follow(login) { StartApp.windowShowing(AFTER_LOGIN) != null }
            StartApp.tap(StartApp.windowShowing(AFTER_LOGIN)!!, "OK")

            StartApp.follow(login) { StartApp.windowShowing(PAS_MESSAGE) != null }
            StartApp.tap(StartApp.windowShowing(PAS_MESSAGE)!!, "OK")

            // the operator's page in the popup's web view (Robolectric draws no page)
            fun page() = StartApp.windows().firstNotNullOfOrNull { window -> StartApp.find(window) { it is WebView && it.isShown } as WebView? }
            StartApp.follow(login) { page()?.let { shadowOf(it).lastLoadedUrl }?.contains("pages/after_login_popup") == true }
            val pageWindow = StartApp.windows().last { StartApp.find(it) { view -> view === page() } != null }
            StartApp.tap(pageWindow, "OK")

            // the popup after the page's: the login waits for it
            StartApp.follow(login) { StartApp.windowShowing(REVIEW) != null || login.isFinishing }
            assertFalse(login.isFinishing)
            StartApp.tap(StartApp.windowShowing(REVIEW)!!, "Not now")

            StartApp.follow(login) { login.isFinishing }
            assertTrue(login.isFinishing)
            assertTrue(login.middleLayer.repository.userInfo.isLoggedIn)
        }
    }

    private companion object {
        const val LICENCE = "You are in the casino, played under its own licence"
        const val STATISTICS = "Your play so far"
        const val AFTER_LOGIN = "Welcome back. You can set your limits at any time under Responsible gaming."
        const val PAS_MESSAGE = "Your documents were received. Thank you."
        const val REVIEW = "Review your account history"
    }
}
