package com.bralevo.unified.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.login.changepassword.ChangePasswordFragment
import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Issue 17: login from the lobby's header through the login form, against the PAS and gateway
 * stand-ins and the player table (stubs/data/players.json).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginTest {

    @Test
    fun playerLogsInThroughTheForm() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")

            val header = StartApp.headerView(lobby, R.id.header_view)
            assertFalse(header.findViewById<View>(R.id.btn_login_click_container).isShown)
            assertTrue(StartApp.texts(header).toString(), StartApp.texts(header).any { "250" in it })
        }
    }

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

    @Test
    fun forgotPasswordWithTheRightDetailsLeadsToChangingIt() {
        StandIns(StandIns.dataFolder()).start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            val form = openForgotPassword(login)
            fillForgotPassword(form, "player1", "1990-12-10", "player1@example.test")
            StartApp.follow(login) { login.shown<ChangePasswordFragment>() != null }

            assertTrue(login.shown<ChangePasswordFragment>() != null)
        }
    }

    @Test
    fun forgotPasswordOfAnUnknownPlayerShowsItsError() {
        StandIns(StandIns.dataFolder()).start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            val form = openForgotPassword(login)
            fillForgotPassword(form, "nobody", "1990-12-10", "nobody@example.test")
            StartApp.follow(login) { "Unknown player" in login.dialogTexts() }

            assertTrue(login.dialogTexts().toString(), "Unknown player" in login.dialogTexts())
            assertTrue(login.shown<ChangePasswordFragment>() == null)
        }
    }

    @Test
    fun playerWhosePasswordMustChangeChangesItAndIsLoggedIn() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.submitLogin(login, "player4", "secret4")
            StartApp.follow(login) { login.shown<ChangePasswordFragment>() != null }
            val form = login.shown<ChangePasswordFragment>()!!.requireView()
            form.findViewById<EditText>(R.id.old_password_field).setText("secret4")
            form.findViewById<EditText>(R.id.new_password_field).setText("newSecret4")
            form.findViewById<EditText>(R.id.re_enter_new_password_field).setText("newSecret4")
            form.findViewById<View>(R.id.submit_btn).performClick()
            StartApp.follow(login) { login.middleLayer.repository.userInfo.isLoggedIn }

            assertTrue(login.middleLayer.repository.userInfo.isLoggedIn)
            assertTrue(standIns.players.authenticate("player4", "newSecret4") != null)
        }
    }

    @Test
    fun twoFactorDialogTakesTheCodeAndCompletesLogin() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            val login = StartApp.openLoginForm(lobby)
            StartApp.submitLogin(login, "player3", "secret3")
            StartApp.follow(login) { login.dialog("validationBy2faTokenDialog") != null }
            val dialog = login.dialog("validationBy2faTokenDialog")!!.requireDialog()
            assertTrue(StartApp.texts(dialog.window!!.decorView).toString(), "Enter the code sent to player3@example.test" in StartApp.texts(dialog.window!!.decorView))

            dialog.findViewById<EditText>(R.id.edit_code).setText("246810")
            dialog.findViewById<View>(R.id.btn_positive).performClick()
            StartApp.follow(login) { login.isFinishing }

            assertTrue(login.isFinishing)
            assertTrue(lobby.middleLayer.repository.userInfo.isLoggedIn)
        }
    }

    private fun openForgotPassword(login: LoginActivity): View {
        login.findViewById<View>(R.id.btn_forgot_password).performClick()
        StartApp.follow(login) { login.shown<ForgotPasswordFragment>() != null }
        return login.shown<ForgotPasswordFragment>()!!.requireView()
    }

    private fun fillForgotPassword(form: View, user: String, birthDate: String, email: String) {
        form.findViewById<EditText>(R.id.username_field).setText(user)
        form.findViewById<EditText>(R.id.date_of_birth_field).setText(birthDate)
        form.findViewById<EditText>(R.id.email_field).setText(email)
        form.findViewById<View>(R.id.next_btn).performClick()
    }

    private inline fun <reified F : Fragment> FragmentActivity.shown(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view?.isShown == true }

    /** The dialog [tag] that [this] or one of its screens shows. */
    private fun FragmentActivity.dialog(tag: String): DialogFragment? = supportFragmentManager.dialog(tag)

    private fun FragmentManager.dialog(tag: String): DialogFragment? =
        findFragmentByTag(tag) as? DialogFragment ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.dialog(tag) }

    /** The texts of the dialogs [this] shows (alerts, the 2FA dialog). */
    private fun FragmentActivity.dialogTexts(): List<String> =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.dialog?.window?.decorView?.let(StartApp::texts).orEmpty() }
}
