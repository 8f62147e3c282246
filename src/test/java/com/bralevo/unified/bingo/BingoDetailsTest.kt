package com.bralevo.unified.bingo

import android.view.View
import android.view.ViewGroup
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A bingo room's info button opens its details, with the room's text from the bingo
 * server (LobbyRoomInformation).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BingoDetailsTest {

    @Test
    fun roomInfoShowsItsDetails() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            StartApp.tapMenuItem(lobby, "Bingo")
            StartApp.follow(lobby) { "Penny Lane" in StartApp.texts(it.window.decorView) }

            // the room's row in the list, and its info button
            val rooms = StartApp.headerView(lobby, R.id.games_list) as ViewGroup
            val room = (0 until rooms.childCount).map { rooms.getChildAt(it) }.first { "Penny Lane" in StartApp.texts(it) }
            room.findViewById<View>(R.id.game_info).also { assertTrue("the info button shows", it.isShown) }.performClick()
            val text = "One penny a ticket. Games every 3 minutes."
            StartApp.follow(lobby) { text in StartApp.texts(it.window.decorView) }
            assertTrue(StartApp.texts(lobby.window.decorView).toString(), text in StartApp.texts(lobby.window.decorView))
        }
    }
}
