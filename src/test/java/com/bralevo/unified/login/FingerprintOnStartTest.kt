package com.bralevo.unified.login

import android.hardware.biometrics.BiometricManager
import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.biometrics.BiometricsManagerImpl
import com.bralevo.middle.biometrics.UnexpectedResult
import com.bralevo.middle.biometrics.keystore.RsaBiometricsKeyStore
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import standin.StandIns
import java.security.KeyStore
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * With the operator's touch_id and show_fingerprint_on_start, and player1's fingerprint
 * login saved on the device by an earlier session, the start asks for the fingerprint; the player's
 * finger on the sensor unlocks the saved password and logs player1 in.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FingerprintOnStartTest {

    @Test
    fun theFingerprintAtTheStartLogsThePlayerIn() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"touch_id": {"android_enabled": true}, "show_fingerprint_on_start": true}}""")
        val app = RuntimeEnvironment.getApplication()
        // the device has a fingerprint enrolled
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        // what an earlier session left when player1 took fingerprint login (BiometricsLoginImpl.saveCredentials)
        (app as LobbyApplication).middleLayer.settings.apply {
            areBiometricsEnabled = true
            login = "player1"
            encryptedPassword = RsaBiometricsKeyStore(true, BiometricManager.Authenticators.BIOMETRIC_STRONG).encrypt("secret1")
            setCustomValue("credentialsSavedByFingerprint", true)
            biometricsUserString = "player1"
        }
        standIns.start().use {
            val lobby = StartApp.toLobby()
            val login = StartApp.openOver(lobby, {}) { it is LoginActivity && ShadowBiometricPrompt.getCurrentPrompt() != null }
            assertTrue("the start asks for the fingerprint (${login.javaClass.name})", ShadowBiometricPrompt.getCurrentPrompt() != null)

            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            StartApp.follow(login) { login.isFinishing }
            StartApp.returnTo(lobby, login)
            StartApp.follow(lobby) { lobby.middleLayer.repository.userInfo.isLoggedIn }
            assertTrue(lobby.middleLayer.repository.userInfo.isLoggedIn)
            assertTrue(lobby.middleLayer.repository.userInfo.loginCredentials.loginName.equals("player1", ignoreCase = true))
        }
    }

    @Test
    fun aMissingKeyEndsEachFingerprintPromptWithAnUnexpectedResult() {
        val app = RuntimeEnvironment.getApplication() as LobbyApplication
        // no configuration is loaded, so the device's biometrics are not asked for (the key store reads the operator's setting then)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val biometrics = BiometricsManagerImpl.createInstance(app, app.middleLayer.settings, app.middleLayer.repository)
        val saved = biometrics.encrypt("secret1")
        // the password key is gone from the device's key store
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("passwordKeyAlias")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        repeat(2) {
            assertEquals(listOf(UnexpectedResult), runBlocking { withTimeout(5000) { biometrics.decrypt(activity, "player1", saved).toList() } })
        }
    }
}
