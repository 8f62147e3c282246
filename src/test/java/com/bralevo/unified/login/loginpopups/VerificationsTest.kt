package com.bralevo.unified.login.loginpopups

import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.dialogs.velvetec.VelveTecDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * The verifications the operator turns on after a login (phone_verification_enabled, the
 * geocheck's check_on_login, IDV_flow_enabled), met by idvcheck, whose phone is not verified and
 * whose age verification failed: the phone verification takes the code the gateway sent to the
 * player's phone and the player counts as verified; the login's geolocation check ends in the
 * licence stand-in's refusal (the licence check stays in force), which the player closes; the age
 * verification page closes with its own close link, and the login ends.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VerificationsTest {

    @Test
    fun verificationsShowAfterTheLoginAndReachTheirAnswers() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"phone_verification_enabled": true, "IDV_flow_enabled": true},
            "regulations": {"default": {"geocheck": {"check_on_login": true}}}}""")
        standIns.start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.submitLogin(login, "idvcheck", "checks1")
            val player = standIns.players.find("idvcheck")!!

            StartApp.follow(login) { StartApp.windowShowing(PHONE) != null }
            val phone = StartApp.windowShowing(PHONE)!!
            assertTrue(StartApp.texts(phone).toString(), "Enter the code we sent to 447*******23" in StartApp.texts(phone))
            // the code the gateway sent to the player's phone
            phone.findViewById<EditText>(R.id.input_code).setText(player["phoneVerificationCode"].asString)
            StartApp.tap(phone, "Continue")
            StartApp.follow(login) { !player.has("authenticationPin") }
            assertEquals("1", player["mobilePhoneVerified"].asString)

            StartApp.follow(login) { refusal(login)?.any { "Your location could not be verified (error 607)" in it } == true }
            val dialog = login.supportFragmentManager.findFragmentByTag(VelveTecDialog.TAG) as VelveTecDialog
            StartApp.tap(dialog.requireView(), "Close")

            fun page() = StartApp.windows().firstNotNullOfOrNull { window -> StartApp.find(window) { it is WebView && it.isShown } as WebView? }
            StartApp.follow(login) { page()?.let { shadowOf(it).lastLoadedUrl }?.contains("pages/age_verification_flow_page") == true }
            val close = Regex("htcmd://[^\"]+").find(URL(shadowOf(page()!!).lastLoadedUrl).readText())!!.value
            shadowOf(page()!!).webViewClient.shouldOverrideUrlLoading(page()!!, close)
            StartApp.follow(login) { login.isFinishing }

            assertTrue(login.isFinishing)
            assertTrue(login.middleLayer.repository.userInfo.isLoggedIn)
        }
    }

    /** What the geolocation error dialog shows on [activity], once it shows. */
    private fun refusal(activity: FragmentActivity): List<String>? =
        (activity.supportFragmentManager.findFragmentByTag(VelveTecDialog.TAG) as? VelveTecDialog)?.view?.let { StartApp.texts(it) }

    private companion object {
        const val PHONE = "Verify your phone"
    }
}
