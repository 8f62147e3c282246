package com.bralevo.unified.login

import android.webkit.WebView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.ExternalPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.HttpURLConnection
import java.net.URL

/**
 * The header's "btn register" opens the operator's sign-up page; its form registers a new
 * player with the PAS stand-in, whose answer page hands the app registersuccess, which logs the player in.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RegistrationTest {

    @Test
    fun registrationPageRegistersANewPlayerWhoIsThenLoggedIn() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.toLobby()
            StartApp.headerView(lobby, R.id.btn_register_click_container).performClick()
            StartApp.follow(lobby) { lobby.pageWebView()?.let { shadowOf(it).lastLoadedUrl } != null }
            val page = lobby.pageWebView()!!

            // the web view shows the operator's sign-up form; the player fills it and sends it
            val form = URL(shadowOf(page).lastLoadedUrl).readText()
            val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
            val answer = (URL(action).openConnection() as HttpURLConnection).run {
                doOutput = true
                outputStream.use { it.write("username=newplayer&password=joined1&email=newplayer%40example.test&birthDate=1995-03-04".toByteArray()) }
                inputStream.bufferedReader().readText()
            }
            // the answer's page hands its command to the app as the web view navigates
            shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, Regex("htcmd://[^\"]+").find(answer)!!.value)
            StartApp.follow(lobby) { lobby.middleLayer.userService.userState.isLoggedIn }

            assertEquals("newplayer", lobby.middleLayer.userService.userState.userName)
            assertTrue(standIns.players.authenticate("newplayer", "joined1") != null)
        }
    }

    private fun com.bralevo.unified.MainActivity.pageWebView(): WebView? =
        StartApp.shown<ExternalPageFragment>(this)?.requireView()?.let { StartApp.find(it) { v -> v is WebView } } as WebView?
}
