package com.bralevo.unified.login.passkeylogin

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.login.DevicePasskeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Logged in, the settings submenu's Passkeys (the brand's OpenPasskeysManagement item)
 * opens the passkey management screen. Its Add has the device create a passkey, which the PAS
 * stand-in enrols and the list shows (the gateway's FIDO authenticators); a second Add answered with
 * the first one's challenge, already used, is refused with PAS's message; the passkey's delete,
 * confirmed, removes it.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PasskeyManagementTest {

    @Test
    fun settingsPasskeysScreenAddsListsAndRemovesPasskeys() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"is_passkey_login_enabled": true}}""")
        standIns.start().use {
            DevicePasskeys.install()
            val lobby = StartApp.toLobby()
            val login = StartApp.openLoginForm(lobby)
            StartApp.submitLogin(login, "player1", "secret1")
            // the passkey offered after the login: not now
            StartApp.follow(login) { StartApp.windowShowing("Not now") != null }
            StartApp.tap(StartApp.windowShowing("Not now")!!, "Not now")
            StartApp.follow(login) { login.isFinishing }
            StartApp.returnTo(lobby, login)

            StartApp.tap(StartApp.openSettings(lobby), "Passkeys")
            val screen = { StartApp.fragments(lobby).filterIsInstance<PasskeyManagementFragment>().firstOrNull()?.view }
            StartApp.follow(lobby) { screen()?.let { "Add a passkey" in StartApp.texts(it) } == true }
            StartApp.tap(screen()!!, "Add a passkey")
            val passkeys = { standIns.players.find("player1")!!.getAsJsonArray("passkeys") }
            val name = { passkeys()?.firstOrNull()?.asJsonObject?.get("name")?.asString }
            // Compose lays the list's rows out in the screen's draw (a fixed-size view), as a device draws each frame;
            // the frame is the window's size: native graphics skip the views outside a smaller frame (the list, below the header)
            val window = lobby.window.decorView
            val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
            StartApp.follow(lobby) { window.draw(frame); name() in StartApp.texts(screen()!!) }
            assertTrue(StartApp.texts(screen()!!).toString(), name() != null && name() in StartApp.texts(screen()!!))

            DevicePasskeys.replayLastRegistration = true
            StartApp.tap(screen()!!, "Add a passkey")
            StartApp.follow(lobby) { StartApp.windowShowing(EXPIRED) != null }
            StartApp.tap(StartApp.windowShowing(EXPIRED)!!, "OK")
            assertEquals(1, passkeys().size())

            StartApp.tap(screen()!!, "Delete passkey")
            StartApp.follow(lobby) { StartApp.windowShowing("Delete passkey?") != null }
            StartApp.tap(StartApp.windowShowing("Delete passkey?")!!, "Delete")
            StartApp.follow(lobby) { passkeys().isEmpty && "Log in faster with a passkey" in StartApp.texts(screen()!!) }
            assertEquals(0, passkeys().size())
        }
    }

    private companion object {
        const val EXPIRED = "This passkey request has expired. Please try again"
    }
}
