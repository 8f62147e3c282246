package com.bralevo.unified.messaging

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.messaging.inbox.InboxActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** Logged in, the side bar's Inbox and the header's inbox button (on the More screen) open the inbox with the player's messages. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InboxTest {

    @Test
    fun inboxOpensFromTheHeaderAndTheMenuWithThePlayersMessages() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.tapMenuItem(lobby, "Inbox")
            assertInboxShowsMessages(lobby)
            // the header shows its inbox button on the side bar's More screen
            StartApp.tapMenuItem(lobby, "More")
            StartApp.follow(lobby) { runCatching { StartApp.headerView(lobby, R.id.btn_inbox) }.isSuccess }
            StartApp.headerView(lobby, R.id.btn_inbox).performClick()
            assertInboxShowsMessages(lobby)
        }
    }

    private fun assertInboxShowsMessages(lobby: Activity) {
        val inbox = StartApp.follow(lobby) { it is InboxActivity && page(it.window.decorView) != null }
        assertTrue("the inbox opened (${inbox.javaClass.name})", inbox is InboxActivity)
        val page = page(inbox.window.decorView)!!
        assertTrue(page, page.contains(">Welcome</a>") && page.contains(">Weekly offer</a>") && page.contains("class=\"unread\""))
        inbox.finish()
    }

    private fun page(root: View) = (StartApp.find(root) { it is WebView && it.isShown } as WebView?)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
}
