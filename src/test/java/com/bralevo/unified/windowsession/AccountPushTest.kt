package com.bralevo.unified.windowsession

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.dialogs.velvetec.VelveTecDialog
import com.bralevo.unified.main.AbstractMainScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The player's account: the back office moves the player into the temporary account phase
 * (actionPlayerInfoChangeInfo) and the home shows the verification row; the player's session fails the
 * geolocation access rule (actionAclRulesFailedInfo) and the app checks the location again, which ends in
 * the licence stand-in's refusal: the licence check stays in force.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountPushTest {

    @Test
    fun accountPhaseShowsVerificationAndAclFailureRechecksTheLocation() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            // the home's user verification section (the operator's, off in the brand's home)
            standIns.config.override("base/base.json", """{"Lobby_Layout_Content": {"home_sections:main": {
                "user_verification:user_verification": {"string:type": "user_verification", "string:style_id": "user_verification:user_verification"},
                "order:sort": ["user_verification:user_verification", "grid_game:categories", "grid_game:games"]}},
                "Lobby_Layout": {"user_verification:user_verification": {"color:background": "#FFF3E0", "label:notification": {"textColor": "#1B1B1B", "isTextUnderline": false, "isTextAllCaps": false, "isTextBold": false}}}}""")
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.follow(lobby) { standIns.gateway.inWindowSession("player1") }
            fun verification() = StartApp.find(lobby.window.decorView) { it.id == R.id.notification_text && it.isShown } as TextView?
            assertTrue(verification() == null)

            standIns.gateway.changePlayerInfo("player1", "accountBusinessPhase", "temporary")
            // the row opens at the top of the home, above the categories: the player scrolls the home up to it
            val home = StartApp.fragments(lobby).filterIsInstance<AbstractMainScreenFragment<*>>().single { it.isResumed }
            StartApp.follow(lobby) { home.recyclerView.scrollToPosition(0); verification() != null }
            assertEquals("Verify your account to keep playing for real money.", verification()?.text?.toString())

            assertTrue(refusal(lobby) == null)
            standIns.gateway.failAclRules("player1", "GEOLOCATION_VALIDATED")
            StartApp.follow(lobby) { refusal(lobby).orEmpty().any { "error 607" in it } }
            assertTrue(refusal(lobby).toString(), refusal(lobby).orEmpty().contains("Your location could not be verified (error 607)"))
        }
    }

    /** What the geolocation error dialog shows on [activity], once it shows. */
    private fun refusal(activity: FragmentActivity): List<String>? =
        (activity.supportFragmentManager.findFragmentByTag(VelveTecDialog.TAG) as? VelveTecDialog)?.view?.let { StartApp.texts(it) }
}
