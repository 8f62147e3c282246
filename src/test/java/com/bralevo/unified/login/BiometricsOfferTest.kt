package com.bralevo.unified.login

import android.hardware.biometrics.BiometricManager
import androidx.fragment.app.DialogFragment
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.dialogs.biometrics.setup.BiometricsEnabledDialog
import com.bralevo.unified.dialogs.biometrics.setup.SetupBiometricsDialog
import com.bralevo.unified.login.nativelogin.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's touch_id.android_enabled on and a fingerprint on the device, a
 * login through the form offers biometric login; the player takes it ("Use fingerprint"), and the
 * enabled dialog's "Continue" lets the login complete with biometric login on.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BiometricsOfferTest {

    @Test
    fun loginOffersBiometricsWhenTheOperatorEnablesThem() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"touch_id": {"android_enabled": true}}}""")
        standIns.start().use {
            // the device has a fingerprint enrolled
            Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).apply {
                setCanAuthenticate(true)
                setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            }
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.submitLogin(login, "player1", "secret1")
            val form = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
            fun offer() = form.childFragmentManager.fragments.filterIsInstance<SetupBiometricsDialog>().firstOrNull()
            StartApp.follow(login) { offer()?.dialog?.isShowing == true }
            val texts = StartApp.texts((offer() as DialogFragment).requireDialog().window!!.decorView)
            assertTrue(texts.toString(), listOf("Use your fingerprint to log in faster next time?", "Use fingerprint").all(texts::contains))

            StartApp.tap(offer()!!.requireDialog().window!!.decorView, "Use fingerprint")
            fun enabled() = form.childFragmentManager.fragments.filterIsInstance<BiometricsEnabledDialog>().firstOrNull()
            StartApp.follow(login) { enabled()?.dialog?.isShowing == true }
            StartApp.tap(enabled()!!.requireDialog().window!!.decorView, "Continue")
            StartApp.follow(login) { login.isFinishing }
            assertTrue(login.isFinishing)
            assertTrue(login.middleLayer.biometricsLogin.areBiometricsEnabled())
            assertTrue(login.middleLayer.repository.userInfo.isLoggedIn)
        }
    }
}
