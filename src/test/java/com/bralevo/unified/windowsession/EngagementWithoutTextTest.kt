package com.bralevo.unified.windowsession

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * EngagementDialogDelegate: an engagement popup the back office sends without text (an image-only
 * message) shows its button, and the player's tap reaches the gateway.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EngagementWithoutTextTest {

    @Test
    fun engagementWithoutTextShowsItsButton() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.follow(lobby) { standIns.gateway.inWindowSession("player1") }

            val actionId = standIns.gateway.engage("player1", null, "Open the map", "jungle_quest")
            fun popup() = StartApp.dialogView(lobby, actionId)?.let(StartApp::texts).orEmpty()
            StartApp.follow(lobby) { "Open the map" in popup() }
            StartApp.tap(StartApp.dialogView(lobby, actionId)!!, "Open the map")
            val answers = standIns.players.find("player1").getAsJsonObject("actionAnswers")
            StartApp.follow(lobby) { answers?.get(actionId)?.asString == "suite" }
            assertEquals("suite", answers.get(actionId).asString)
        }
    }
}
