package com.bralevo.unified.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's show_trust_device_option, player3's 2FA dialog offers to trust the
 * device (PAS's 2FA data says showTrustDeviceOption); ticked, it goes to PAS with the code
 * (trustDevice), which trusts the device the login came from (its deviceId): logged out and in
 * again, its next login needs no code.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TrustDeviceTest {

    @Test
    fun theTwoFactorDialogTrustsTheDevice() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"show_trust_device_option": true}}""")
        standIns.start().use {
            val lobby = StartApp.toLobby()
            val login = StartApp.openLoginForm(lobby)
            StartApp.submitLogin(login, "player3", "secret3")
            StartApp.follow(login) { login.supportFragmentManager.dialog(TAG) != null }
            val dialog = login.supportFragmentManager.dialog(TAG)!!.requireDialog()
            val trust = dialog.findViewById<CheckBox>(R.id.trust_device_checkbox)
            StartApp.follow(login) { trust.isShown }
            assertTrue(StartApp.texts(dialog.window!!.decorView).toString(), trust.isShown && trust.text.toString() == "Trust this device")

            trust.performClick()
            dialog.findViewById<EditText>(R.id.edit_code).setText("246810")
            dialog.findViewById<View>(R.id.btn_positive).performClick()
            StartApp.follow(login) { login.isFinishing }
            assertTrue(login.isFinishing && lobby.middleLayer.repository.userInfo.isLoggedIn)
            // PAS trusts the device player3 logged in from
            assertEquals("[\"${lobby.middleLayer.settings.generatedDeviceId}\"]", standIns.players.find("player3").get("trustedDevices")?.toString())
            StartApp.returnTo(lobby, login)

            // logged out and in again from the trusted device: no code is asked
            StartApp.logOut(lobby)
            StartApp.follow(lobby) { "Log in" in StartApp.texts(StartApp.headerView(lobby, R.id.header_view)) }
            val again = StartApp.openLoginForm(lobby)
            StartApp.submitLogin(again, "player3", "secret3")
            StartApp.follow(again) { again.isFinishing || again.supportFragmentManager.dialog(TAG) != null }
            assertNull(again.supportFragmentManager.dialog(TAG))
            assertTrue("the login form closed", again.isFinishing)
            StartApp.returnTo(lobby, again)
            StartApp.follow(lobby) { StartApp.texts(StartApp.headerView(lobby, R.id.header_view)).any { "75" in it } }
            val header = StartApp.texts(StartApp.headerView(lobby, R.id.header_view))
            assertTrue(header.toString(), "Log in" !in header && header.any { "75" in it })
        }
    }

    /** The dialog [tag] that this screen or one of its screens shows. */
    private fun FragmentManager.dialog(tag: String): DialogFragment? =
        findFragmentByTag(tag) as? DialogFragment ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.dialog(tag) }

    private companion object {
        const val TAG = "validationBy2faTokenDialog"
    }
}
