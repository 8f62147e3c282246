package com.bralevo.unified.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * player3's login asks a 2FA code (players.json); a wrong code shows the dialog's
 * error and the dialog stays; the right code completes the login.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TwoFactorTest {

    @Test
    fun twoFactorDialogTakesTheCodeAndCompletesLogin() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            val login = StartApp.openLoginForm(lobby)
            StartApp.submitLogin(login, "player3", "secret3")
            StartApp.follow(login) { login.supportFragmentManager.dialog(TAG) != null }
            val dialog = login.supportFragmentManager.dialog(TAG)!!.requireDialog()
            val texts = StartApp.texts(dialog.window!!.decorView)
            assertTrue(texts.toString(), "Enter the code sent to player3@example.test" in texts)

            // a wrong code: PAS refuses it, the dialog shows its error and stays for another try
            dialog.findViewById<EditText>(R.id.edit_code).setText("135790")
            dialog.findViewById<View>(R.id.btn_positive).performClick()
            val error = dialog.findViewById<TextView>(R.id.txt_error)
            StartApp.follow(login) { error.isShown }
            assertEquals("The code is not valid", error.text.toString())
            assertTrue(dialog.isShowing && !login.isFinishing)

            dialog.findViewById<EditText>(R.id.edit_code).setText("246810")
            dialog.findViewById<View>(R.id.btn_positive).performClick()
            StartApp.follow(login) { login.isFinishing }

            assertTrue(login.isFinishing)
            assertTrue(lobby.middleLayer.repository.userInfo.isLoggedIn)
        }
    }

    /** The dialog [tag] that this screen or one of its screens shows. */
    private fun FragmentManager.dialog(tag: String): DialogFragment? =
        findFragmentByTag(tag) as? DialogFragment ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.dialog(tag) }

    private companion object {
        const val TAG = "validationBy2faTokenDialog"
    }
}
