package com.bralevo.unified.login

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's restore_username (birth date required), the login form's "forgot
 * password" screen has the restore-username form; player1's email and birth date go to the gateway
 * (UMSGW_ForgotUsernameRequest), which sends player1 the username, and the screen says so.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RestoreUsernameTest {

    @Test
    fun theUsernameIsSentToThePlayersEmail() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"restore_username": {"enabled": true, "birthday_required": true}}}""")
        standIns.start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            login.findViewById<View>(R.id.btn_forgot_password).performClick()
            StartApp.follow(login) { StartApp.shown<ForgotPasswordFragment>(login) != null }
            val screen = StartApp.shown<ForgotPasswordFragment>(login)!!
            val form = screen.requireView()
            assertTrue(StartApp.texts(form).toString(), "Forgot your username? We send it to your email." in StartApp.texts(form))

            form.findViewById<EditText>(R.id.restore_username_email_field).setText("player1@example.test")
            form.findViewById<EditText>(R.id.restore_username_date_of_birth_field).setText("1990-12-10")
            StartApp.tap(form, "Send username")
            val answer = { screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.dialog?.window?.decorView?.let(StartApp::texts).orEmpty() } }
            StartApp.follow(login) { SENT in answer() && standIns.players.find("player1").has("usernameSentTo") }
            assertTrue(answer().toString(), SENT in answer())
            assertEquals("player1@example.test", standIns.players.find("player1").get("usernameSentTo").asString)
        }
    }

    private companion object {
        const val SENT = "We have sent your username to your email."
    }
}
