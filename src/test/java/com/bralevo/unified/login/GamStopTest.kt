package com.bralevo.unified.login

import android.widget.EditText
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * PAS refuses a player GAMSTOP lists as self-excluded (error 48) with the operator's message
 * in a template the brand names in gamstop_templates; the login form shows that message in the GamStop
 * alert and clears the password; OK closes the alert and the form, and the lobby's header offers Log in.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GamStopTest {

    @Test
    fun aSelfExcludedPlayerGetsTheGamStopAlert() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"gamstop_templates": ["gamstop_self_excluded"]}}""")
        standIns.start().use {
            val lobby = StartApp.toLobby()
            val login = StartApp.openLoginForm(lobby)
            StartApp.submitLogin(login, "selfexcluded", "excluded1")
            StartApp.follow(login) { StartApp.windowShowing(MESSAGE) != null }

            assertEquals(listOf(MESSAGE, "OK"), StartApp.texts(StartApp.windowShowing(MESSAGE)!!))
            assertEquals("", login.findViewById<EditText>(R.id.password_field).text.toString())
            StartApp.tap(StartApp.windowShowing(MESSAGE)!!, "OK")
            StartApp.follow(login) { login.isFinishing }

            assertTrue(login.isFinishing)
            StartApp.returnTo(lobby, login)
            StartApp.follow(lobby) { "Log in" in StartApp.texts(StartApp.headerView(lobby, R.id.header_view)) }
            assertTrue("Log in" in StartApp.texts(StartApp.headerView(lobby, R.id.header_view)))
            assertFalse(lobby.middleLayer.repository.userInfo.isLoggedIn)
        }
    }

    private companion object {
        const val MESSAGE = "You have excluded yourself from gambling with GAMSTOP until 2031-06-30. You can't log in until then."
    }
}
