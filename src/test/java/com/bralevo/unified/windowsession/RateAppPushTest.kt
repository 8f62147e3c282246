package com.bralevo.unified.windowsession

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.dialogs.rateapp.RateAppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The back office tags a logged-in player for a rating (notificationPlayerTagChangeInfo, the
 * brand's rate_my_app tag) and the rate-app dialog opens; one star is sent as the rating tag and removes the
 * rate-app tag; five stars, the next time, are sent and ask for a store review, whose Not now is sent too.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RateAppPushTest {

    @Test
    fun ratingStarsAreSentAsPlayerTags() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.follow(lobby) { standIns.gateway.inWindowSession("player1") }
            val player = standIns.players.find("player1")
            fun tags() = player.getAsJsonArray("tags")?.associate { it.asJsonObject.get("name").asString to it.asJsonObject.get("value")?.asString }.orEmpty()
            fun rating() = lobby.supportFragmentManager.findFragmentByTag(RateAppDialog.RATE_APP_DIALOG_TAG) as RateAppDialog?
            fun stars() = rating()?.view?.findViewById<ViewGroup>(R.id.stars_layout)

            standIns.gateway.tagPlayer("player1", "rate_app", "requested")
            StartApp.follow(lobby) { stars()?.isShown == true }
            assertTrue(StartApp.texts(rating()!!.requireView()).toString(), "Enjoying the lobby?" in StartApp.texts(rating()!!.requireView()))
            stars()!!.getChildAt(0).performClick()
            StartApp.follow(lobby) { rating() == null && "rate_app" !in tags() && tags()["app_rating"] == "1" }
            assertEquals(mapOf("app_rating" to "1"), tags())

            standIns.gateway.tagPlayer("player1", "rate_app", "requested")
            StartApp.follow(lobby) { stars()?.isShown == true }
            stars()!!.getChildAt(4).performClick()
            fun review() = (rating()?.childFragmentManager?.findFragmentByTag(RateAppDialog.RATE_APP_REVIEW_DIALOG_TAG) as DialogFragment?)?.dialog?.window?.decorView
            StartApp.follow(lobby) { review()?.let(StartApp::texts)?.contains("Not now") == true }
            assertTrue(StartApp.texts(review()!!).toString(), "Would you rate the app in the store too?" in StartApp.texts(review()!!))
            StartApp.tap(review()!!, "Not now")
            StartApp.follow(lobby) { rating() == null && "rate_app" !in tags() && tags()["app_rating_store_review"] == "0" }
            assertEquals(mapOf("app_rating" to "5", "app_rating_store_review" to "0"), tags())
        }
    }
}
