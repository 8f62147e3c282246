package com.bralevo.unified.login

import android.app.Activity
import android.webkit.CookieManager
import android.webkit.WebView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.HttpURLConnection
import java.net.URL

/**
 * With web_login_enabled on (the test's operator setting), the header's Log in opens the
 * operator's login page; its form logs the player in at PAS, whose answer page hands the app the
 * login command, and the app logs in with PAS's session cookie. A wrong password gets the page's
 * error and no command.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebLoginTest {

    @Test
    fun playerLogsInThroughTheWebLoginPage() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"web_login_enabled": true}}""")
        standIns.start().use {
            val lobby = StartApp.toLobby()
            val login = StartApp.openOver(lobby, { StartApp.headerView(lobby, R.id.btn_login_click_container).performClick() }) {
                it is LoginActivity && webView(it)?.let { view -> shadowOf(view).lastLoadedUrl } != null
            }
            val page = webView(login)!!
            val form = URL(shadowOf(page).lastLoadedUrl).readText()
            val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(form)!!.groupValues[1]

            val refused = send(action, "username=player2&password=not-the-password")
            assertTrue(refused, "Invalid username or password" in refused && "htcmd:" !in refused)
            assertFalse(lobby.middleLayer.repository.userInfo.isLoggedIn)

            // the answer's page hands its command to the app as the web view navigates
            val answer = send(action, "username=player2&password=secret2")
            shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, Regex("htcmd://[^\"]+").find(answer)!!.value)
            StartApp.follow(login) { login.isFinishing }
            assertTrue("the web login closed", login.isFinishing)
            StartApp.returnTo(lobby, login)
            val header = { StartApp.texts(StartApp.headerView(lobby, R.id.header_view)) }
            StartApp.follow(lobby) { "Log in" !in header() }

            // player2 holds 10.50 EUR in the player table
            assertTrue(header().toString(), header().any { "10.50" in it } && "Log in" !in header())
        }
    }

    /** The page's form sent as the web view sends it (it asks for a page), keeping the cookies the answer sets. */
    private fun send(action: String, form: String): String = (URL(action).openConnection() as HttpURLConnection).run {
        doOutput = true
        setRequestProperty("Accept", "text/html")
        outputStream.use { it.write(form.toByteArray()) }
        val body = inputStream.bufferedReader().readText()
        getHeaderField("Set-Cookie")?.let { CookieManager.getInstance().setCookie(action, it) }
        body
    }

    private fun webView(activity: Activity) = StartApp.find(activity.window.decorView) { it is WebView && it.isShown } as WebView?
}
