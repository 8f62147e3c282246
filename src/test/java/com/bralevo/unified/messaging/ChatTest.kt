package com.bralevo.unified.messaging

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.header.badged.ChatButtonView
import com.bralevo.unified.messaging.chat.ChatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The header's chat button and the side bar's Live chat item open the chat of the type the
 * stand-in brand sets (bralevo: the chat screen with the operator's messaging widget page).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatTest {

    @Test
    fun chatOpensFromTheHeaderAndTheMenu() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            find(lobby.window.decorView, ChatButtonView::class.java)!!.performClick()
            assertChatOpened(lobby)
            StartApp.tapMenuItem(lobby, "Live chat")
            assertChatOpened(lobby)
        }
    }

    private fun assertChatOpened(lobby: Activity) {
        val chat = StartApp.follow(lobby) { it is ChatActivity && page(it.window.decorView) != null }
        assertTrue("the chat screen opened (${chat.javaClass.name})", chat is ChatActivity)
        assertTrue(page(chat.window.decorView), page(chat.window.decorView)!!.contains("<h1>Messages</h1>"))
        chat.finish()
    }

    private fun page(root: View) = find(root, WebView::class.java)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    private fun <T : View> find(view: View, type: Class<T>): T? = type.cast(StartApp.find(view) { type.isInstance(it) && it.isShown })
}
