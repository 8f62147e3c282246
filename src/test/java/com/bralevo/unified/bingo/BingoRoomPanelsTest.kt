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
 * With bingo_game_info_jp_info_enabled and bingo_game_info_features_info_enabled, a room's details show
 * its jackpot (name, amount and terms, from the bingo stand-in's UpdateLobby) and its features with their texts.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BingoRoomPanelsTest {

    @Test
    fun roomDetailsShowJackpotAndFeatures() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("brands/casino/content.json", """{"Game_Content": {"bingo_game_info_jp_info_enabled": true, "bingo_game_info_features_info_enabled": true}}""")
            val lobby = StartApp.toLobby()
            StartApp.tapMenuItem(lobby, "Bingo")
            StartApp.follow(lobby) { "Penny Lane" in StartApp.texts(it.window.decorView) }
            val rooms = StartApp.headerView(lobby, R.id.games_list) as ViewGroup
            val room = (0 until rooms.childCount).map { rooms.getChildAt(it) }.first { "Penny Lane" in StartApp.texts(it) }
            room.findViewById<View>(R.id.game_info).performClick()
            val details = { StartApp.headerView(lobby, R.id.jackpot_container) }
            StartApp.follow(lobby) { runCatching { details().isShown }.getOrDefault(false) && "Chat Games" in StartApp.texts(lobby.window.decorView) }
            val shown = StartApp.texts(lobby.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("Penny Pot", "Jackpot ID", "7", "Paid as", "Cash", "Won within (calls)", "45",
                "Community share", "20%", "Ticket contribution", "10%", "Chat Games", "Win bonus tickets in the room's chat games.", "Lucky Number")))
            val amount = shown[shown.indexOf("Jackpot") + 1]
            assertTrue(amount, amount.startsWith("500."))
        }
    }
}
