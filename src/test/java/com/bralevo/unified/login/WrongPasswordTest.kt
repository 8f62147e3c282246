package com.bralevo.unified.login

import android.widget.TextView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** The PAS stand-in refuses a wrong password, and the login form shows its error and stays. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WrongPasswordTest {

    @Test
    fun wrongPasswordShowsTheFormsError() {
        StandIns(StandIns.dataFolder()).start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.submitLogin(login, "player1", "not-the-password")
            val error = login.findViewById<TextView>(R.id.txt_login_error)
            StartApp.follow(login) { error.isShown }

            assertEquals("Invalid username or password", error.text.toString())
            assertFalse(login.isFinishing)
        }
    }
}
