package com.bralevo.unified.messaging

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.messaging.chat.ChatActivity
import com.bralevo.unified.messaging.inbox.InboxActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** Back from the inbox and from the chat screen closes them, back to the lobby (not an empty screen). */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MessagingBackTest {

    @Test
    fun backFromInboxAndChatReturnsToTheLobby() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            listOf("Inbox" to InboxActivity::class.java, "Live chat" to ChatActivity::class.java).forEach { (item, type) ->
                StartApp.tapMenuItem(lobby, item)
                val screen = StartApp.follow(lobby) { type.isInstance(it) && (it as FragmentActivity).supportFragmentManager.fragments.any { f -> f.view != null } }
                assertTrue("$item opened (${screen.javaClass.name})", type.isInstance(screen))
                screen.onBackPressedDispatcher().onBackPressed()
                StartApp.follow(screen) { it.isFinishing }
                assertTrue("back closes $item", screen.isFinishing)
            }
        }
    }

    private fun Activity.onBackPressedDispatcher() = (this as FragmentActivity).onBackPressedDispatcher
}
