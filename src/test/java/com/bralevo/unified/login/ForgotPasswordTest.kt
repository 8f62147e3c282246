package com.bralevo.unified.login

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.login.changepassword.ChangePasswordFragment
import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The login form's "forgot password": the PAS stand-in knows no "nobody" (the form shows
 * its error and stays), then player1's details lead on to changing the password.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ForgotPasswordTest {

    @Test
    fun unknownPlayerIsRefusedAndTheRightDetailsLeadToChangingThePassword() {
        StandIns(StandIns.dataFolder()).start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            login.findViewById<View>(R.id.btn_forgot_password).performClick()
            StartApp.follow(login) { StartApp.shown<ForgotPasswordFragment>(login) != null }
            val form = StartApp.shown<ForgotPasswordFragment>(login)!!.requireView()

            fill(form, "nobody", "1990-12-10", "nobody@example.test")
            StartApp.follow(login) { "Unknown player" in login.dialogTexts() }
            assertTrue(login.dialogTexts().toString(), "Unknown player" in login.dialogTexts())
            assertTrue(StartApp.shown<ChangePasswordFragment>(login) == null)

            fill(form, "player1", "1990-12-10", "player1@example.test")
            StartApp.follow(login) { StartApp.shown<ChangePasswordFragment>(login) != null }
            assertTrue(StartApp.shown<ChangePasswordFragment>(login) != null)
        }
    }

    private fun fill(form: View, user: String, birthDate: String, email: String) {
        form.findViewById<EditText>(R.id.username_field).setText(user)
        form.findViewById<EditText>(R.id.date_of_birth_field).setText(birthDate)
        form.findViewById<EditText>(R.id.email_field).setText(email)
        form.findViewById<View>(R.id.next_btn).performClick()
    }

    private fun LoginActivity.dialogTexts(): List<String> =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.dialog?.window?.decorView?.let(StartApp::texts).orEmpty() }
}
