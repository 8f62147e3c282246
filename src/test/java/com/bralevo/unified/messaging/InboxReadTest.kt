package com.bralevo.unified.messaging

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.messaging.inbox.InboxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.net.URL

/**
 * The player opens an unread message in the inbox page (the widget marks it read), closes the inbox,
 * and the header's unread count drops (the inbox asks for it, 70013, as it closes).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InboxReadTest {

    @Test
    fun openingAMessageMarksItReadAndTheUnreadCountDrops() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.tapMenuItem(lobby, "More")
            StartApp.follow(lobby) { runCatching { StartApp.headerView(lobby, R.id.btn_inbox) }.isSuccess && unreadCount(lobby) == "1" }
            assertEquals("1", unreadCount(lobby))
            val inbox = StartApp.openOver(lobby, { StartApp.headerView(lobby, R.id.btn_inbox).performClick() }) {
                it is InboxActivity && webView(it.window.decorView)?.let { view -> shadowOf(view).lastLoadDataWithBaseURL } != null
            }
            assertTrue("the inbox opened (${inbox.javaClass.name})", inbox is InboxActivity)
            // the player taps the unread message: the page's script (no script runs here) asks the widget for it
            val loaded = shadowOf(webView(inbox.window.decorView)).lastLoadDataWithBaseURL
            val id = Regex("""<li class="unread"><a href="#" onclick="openMessage\('([^']+)'\)">Welcome</a>""").find(loaded.data)!!.groupValues[1]
            val opened = URL(URL(loaded.baseUrl), "widget.html?messageId=$id").readText()
            assertTrue(opened, "<h2>Welcome</h2><p>Welcome to the lobby.</p>" in opened && "class=\"unread\"" !in opened)
            // the player taps the page's Close: its script calls the app's page callback
            val close = Regex("""onclick="callbacks\.(\w+)\(\)">Close</a>""").find(opened)!!.groupValues[1]
            shadowOf(webView(inbox.window.decorView)).getJavascriptInterface("callbacks").let { it.javaClass.getMethod(close).invoke(it) }
            StartApp.follow(inbox) { inbox.isFinishing }
            assertTrue("the inbox closed", inbox.isFinishing)
            StartApp.returnTo(lobby, inbox)
            StartApp.follow(lobby) { unreadCount(lobby) == null }
            assertEquals(null, unreadCount(lobby))
        }
    }

    // the badge on the header's my account button, shown while there are unread messages
    private fun unreadCount(lobby: Activity): String? =
        StartApp.headerView(lobby, R.id.btn_my_account_logged_in).findViewById<TextView>(R.id.view_badge_label)?.takeIf { it.isShown }?.text?.toString()

    private fun webView(view: View) = StartApp.find(view) { it is WebView && it.isShown } as WebView?
}
