package com.bralevo.unified.messaging

import android.view.View
import android.webkit.WebView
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

/** A message the gateway stand-in pushes (70019) shows its toast in the lobby; tapping it opens that message in the inbox. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InboxMessageTest {

    @Test
    fun pushedMessageShowsItsToastThatOpensIt() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            val message = standIns.gateway.deliver("player1", "Cashback", "Ten percent back this week.")
            val toasts = lobby.findViewById<View>(R.id.messaging_container)
            StartApp.follow(lobby) { "Cashback" in StartApp.texts(toasts) }
            assertEquals(listOf("Close", "Ten percent back this week.", "Cashback"), StartApp.texts(toasts))
            StartApp.tap(lobby.findViewById(R.id.messaging_container), "Cashback")
            val inbox = StartApp.follow(lobby) { it is InboxActivity && page(it.window.decorView) != null }
            assertTrue("the inbox opened (${inbox.javaClass.name})", inbox is InboxActivity)
            val page = page(inbox.window.decorView)!!
            assertTrue(page, "<h2>Cashback</h2><p>Ten percent back this week.</p>" in page)
            assertTrue(message.toString(), message.get("read").asBoolean)
        }
    }

    private fun page(root: View) = (StartApp.find(root) { it is WebView && it.isShown } as WebView?)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
}
