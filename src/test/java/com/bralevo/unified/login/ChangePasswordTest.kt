package com.bralevo.unified.login

import android.view.View
import android.widget.EditText
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.login.changepassword.ChangePasswordFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** player4 must change the password at login (the PAS stand-in's session validation asks it). */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChangePasswordTest {

    @Test
    fun playerWhosePasswordMustChangeChangesItAndIsLoggedIn() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.submitLogin(login, "player4", "secret4")
            StartApp.follow(login) { StartApp.shown<ChangePasswordFragment>(login) != null }
            val form = StartApp.shown<ChangePasswordFragment>(login)!!.requireView()
            form.findViewById<EditText>(R.id.old_password_field).setText("secret4")
            form.findViewById<EditText>(R.id.new_password_field).setText("newSecret4")
            form.findViewById<EditText>(R.id.re_enter_new_password_field).setText("newSecret4")
            form.findViewById<View>(R.id.submit_btn).performClick()
            StartApp.follow(login) { login.middleLayer.repository.userInfo.isLoggedIn }

            assertTrue(login.middleLayer.repository.userInfo.isLoggedIn)
            assertTrue(standIns.players.authenticate("player4", "newSecret4") != null)
        }
    }
}
