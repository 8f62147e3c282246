package com.bralevo.unified.login

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.util.Base64

/**
 * With is_passkey_login_enabled on (the test's operator setting), opening the login form
 * asks the device for player1's passkey; the PAS stand-in checks its signed challenge (FidoAuth) and
 * the player is logged in with the token it gives.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PasskeyLoginTest {

    @Test
    fun loginFormLogsThePlayerInWithTheDevicesPasskey() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"is_passkey_login_enabled": true}}""")
        // player1 enrolled this device's passkey earlier
        val passkey = DevicePasskeys.Passkey("ZGV2aWNlLXBhc3NrZXktMQ", DevicePasskeys.newKeys(), "MTAwMDAx")
        DevicePasskeys.passkeys += passkey
        standIns.players.find("player1")!!.add("passkeys", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", passkey.id)
                addProperty("publicKey", Base64.getEncoder().encodeToString(passkey.keys.public.encoded))
            })
        })
        standIns.start().use {
            DevicePasskeys.install()
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.follow(login) { login.middleLayer.repository.userInfo.isLoggedIn }

            assertEquals("player1", login.middleLayer.userService.userState.userName)
        }
    }
}
