package com.bralevo.unified.login

import android.view.View
import android.widget.TextView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.login.nativelogin.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's fit_to_play_enabled, the login form asks the player to confirm being
 * fit to play: a login without the box ticked is refused with the form's error, with it ticked
 * player1 logs in.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FitToPlayTest {

    @Test
    fun theLoginWaitsForTheFitToPlayBox() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"fit_to_play_enabled": true}}""")
        standIns.start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            val form = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().requireView()
            assertTrue(StartApp.texts(form).toString(), "I am fit to play" in StartApp.texts(form))

            StartApp.submitLogin(login, "player1", "secret1")
            val error = form.findViewById<TextView>(R.id.txt_fit_to_pay_error)
            StartApp.follow(login) { error.isShown }
            assertEquals("Confirm that you are fit to play", error.text.toString())
            assertFalse(login.isFinishing || login.middleLayer.repository.userInfo.isLoggedIn)

            form.findViewById<View>(R.id.img_fit_to_play).performClick()
            form.findViewById<View>(R.id.btn_login).performClick()
            StartApp.follow(login) { login.isFinishing }
            assertTrue(login.isFinishing && login.middleLayer.repository.userInfo.isLoggedIn)
        }
    }
}
