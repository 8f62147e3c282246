package com.bralevo.unified.bingo

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The side menu's Bingo entry opens the bingo lobby, which lists the bingo server's rooms
 * (stubs/data/bingo_rooms.json) with their tabs and players.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BingoLobbyTest {

    @Test
    fun bingoLobbyListsTheRooms() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            StartApp.tapMenuItem(lobby, "Bingo")
            StartApp.follow(lobby) { StartApp.texts(it.window.decorView).containsAll(listOf("Diamond Dabbers", "Penny Lane")) }

            val shown = StartApp.texts(lobby.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("All rooms", "90 ball", "Diamond Dabbers", "Penny Lane", "37", "112")))
        }
    }
}
