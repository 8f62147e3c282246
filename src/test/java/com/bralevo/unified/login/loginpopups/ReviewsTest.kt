package com.bralevo.unified.login.loginpopups

import android.webkit.WebView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.dialogs.account.history.review.DefaultCheckSignUpDatePeriodMoreThanUseCase
import com.bralevo.unified.externalpage.ExternalPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL
import java.text.SimpleDateFormat

/**
 * The reviews the operator asks of a player after a login (marketing_preference,
 * account_history_review), met by historyreviewer, signed up years ago: the marketing preferences
 * page closes with its own close link; the account history review's Review now sets the reviewed
 * tag (the gateway keeps it on the player) and opens the player's history page, whose close link
 * ends the review, and the login ends. Logged out and in again, the review does not
 * ask again (the player's tags, the reviewed tag among them, reach the user info at the login).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReviewsTest {

    @Test
    fun reviewsShowAfterTheLoginAndReachTheirAnswers() {
        // the sign-up date's fraction is its milliseconds
        val signUp = SimpleDateFormat(DefaultCheckSignUpDatePeriodMoreThanUseCase.SIGN_UP_DATE_FORMAT)
        assertEquals(500L, signUp.parse("2019-05-01 10:00:00.500")!!.time - signUp.parse("2019-05-01 10:00:00.000")!!.time)
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {
            "marketing_preference": {"enabled": true, "start_from_timestamp": 0, "tag": "marketing_preferences_set"},
            "account_history_review": {"enabled": true, "sign_up_minimum_period": 31536000000, "url_template": "account_history",
                "review_tag": {"name": "account_history_reviewed", "expiration_period": 15552000000},
                "skip_tag": {"name": "account_history_review_skipped", "type": "number"}}}}""")
        standIns.start().use {
            val lobby = StartApp.toLobby()
            val login = StartApp.openLoginForm(lobby)
            StartApp.submitLogin(login, "historyreviewer", "reviews1")

            StartApp.follow(login) { pageOf()?.contains("pages/marketing_preference_page") == true }
            closeWithItsLink()

            StartApp.follow(login) { StartApp.windowShowing(REVIEW) != null }
            val history = StartApp.openOver(login, { StartApp.tap(StartApp.windowShowing(REVIEW)!!, "Review now") }) {
                it is ExternalPageActivity && pageOf()?.contains("pages/account_history") == true
            }
            val tags = standIns.players.find("historyreviewer")!!.getAsJsonArray("tags")
            assertTrue(tags.toString(), tags.any { it.asJsonObject["name"].asString == "account_history_reviewed" })

            closeWithItsLink()
            StartApp.follow(history) { history.isFinishing }
            StartApp.returnTo(login, history)
            StartApp.follow(login) { login.isFinishing }

            assertTrue(login.isFinishing)
            assertTrue(login.middleLayer.repository.userInfo.isLoggedIn)

            StartApp.returnTo(lobby, login)
            StartApp.logOut(lobby)
            StartApp.follow(lobby) { "Log in" in StartApp.texts(StartApp.headerView(lobby, R.id.header_view)) }

            val again = StartApp.openLoginForm(lobby)
            StartApp.submitLogin(again, "historyreviewer", "reviews1")
            StartApp.follow(again) { pageOf()?.contains("pages/marketing_preference_page") == true }
            closeWithItsLink()
            StartApp.follow(again) { again.isFinishing || StartApp.windowShowing(REVIEW) != null }
            assertNull(StartApp.windowShowing(REVIEW))
            assertTrue(again.isFinishing)
        }
    }

    /** The topmost page shown (a web view: Robolectric draws no page) and where it was loaded from. */
    private fun page() = StartApp.windows().asReversed().firstNotNullOfOrNull { window -> StartApp.find(window) { it is WebView && it.isShown } as WebView? }

    private fun pageOf(): String? = page()?.let { shadowOf(it).lastLoadedUrl }

    /** The page's own close link, as the web view hands it to its client when the player taps it. */
    private fun closeWithItsLink() {
        val view = page()!!
        val close = Regex("htcmd://[^\"]+").find(URL(shadowOf(view).lastLoadedUrl).readText())!!.value
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, close)
    }

    private companion object {
        const val REVIEW = "Review your account history"
    }
}
