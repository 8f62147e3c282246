package com.bralevo.unified.messaging

import android.app.Activity
import android.widget.TextView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** A message the gateway stand-in pushes to the logged-in player (70019) raises the unread count on the header's my account button. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InboxPushTest {

    @Test
    fun pushedMessageRaisesTheUnreadCount() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.follow(lobby) { unreadCount(lobby) == "1" }
            assertEquals("1", unreadCount(lobby))
            standIns.gateway.deliver("player1", "Cashback", "Ten percent back this week.")
            StartApp.follow(lobby) { unreadCount(lobby) == "2" }
            assertEquals("2", unreadCount(lobby))
        }
    }

    // the badge on the header's my account button
    private fun unreadCount(lobby: Activity): String? =
        StartApp.headerView(lobby, R.id.btn_my_account_logged_in).findViewById<TextView>(R.id.view_badge_label)?.takeIf { it.isShown }?.text?.toString()
}
