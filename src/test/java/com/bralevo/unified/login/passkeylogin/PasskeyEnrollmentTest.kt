package com.bralevo.unified.login.passkeylogin

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.login.DevicePasskeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With is_passkey_login_enabled on (the test's operator setting), player1's password login
 * offers a passkey (login popup 129); its Continue has the device create one, which the PAS
 * stand-in enrols (FidoEnroll); once logged out, the login form logs player1 in with it.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PasskeyEnrollmentTest {

    @Test
    fun passkeyOfferedAfterPasswordLoginLogsThePlayerInNextTime() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"is_passkey_login_enabled": true}}""")
        standIns.start().use {
            DevicePasskeys.install()
            val lobby = StartApp.toLobby()
            // the device holds no passkey yet: the form takes the password
            val login = StartApp.openLoginForm(lobby)
            StartApp.submitLogin(login, "player1", "secret1")
            StartApp.follow(login) { StartApp.windowShowing(OFFER) != null }
            StartApp.tap(StartApp.windowShowing(OFFER)!!, "Continue")
            StartApp.follow(login) { login.isFinishing }
            val enrolled = standIns.players.find("player1")!!.getAsJsonArray("passkeys")?.map { it.asJsonObject["id"].asString }
            assertEquals(DevicePasskeys.passkeys.map { it.id }, enrolled)

            StartApp.returnTo(lobby, login)
            StartApp.logOut(lobby)
            StartApp.follow(lobby) { !lobby.middleLayer.repository.userInfo.isLoggedIn }
            val again = StartApp.openLoginForm(lobby)
            StartApp.follow(again) { again.middleLayer.repository.userInfo.isLoggedIn }

            assertEquals("player1", again.middleLayer.userService.userState.userName)
        }
    }

    private companion object {
        const val OFFER = "Log in faster with a passkey"
    }
}
