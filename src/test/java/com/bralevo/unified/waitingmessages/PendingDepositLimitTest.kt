package com.bralevo.unified.waitingmessages

import com.bralevo.middle.waitingmessages.WaitingMessagesManagerImpl
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A logged-in player whose new deposit limit waits for approval gets the waiting message
 * rg:pending-deposit-limits in the lobby; accepting it sends the answer, and the limit applies.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PendingDepositLimitTest {

    @Test
    fun pendingDepositLimitIsAccepted() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            // player5 has a weekly limit of 200 and a weekly limit of 500 waiting
            val lobby = StartApp.logIn(StartApp.toLobby(), "player5", "secret5")
            var shown = emptyList<String>()
            StartApp.follow(lobby) {
                shown = StartApp.dialogView(lobby, WaitingMessagesManagerImpl.FM_TAG)?.let(StartApp::texts).orEmpty()
                "Accept" in shown
            }
            assertTrue(shown.toString(), shown.any { "500 EUR per weekly" in it })
            StartApp.tap(StartApp.dialogView(lobby, WaitingMessagesManagerImpl.FM_TAG)!!, "Accept")

            val player = standIns.players.find("player5")
            StartApp.follow(lobby) { !player.has("pendingDepositLimits") }
            assertEquals("""[{"timePeriod":"weekly","amount":"500"}]""", player.get("depositLimits").toString())
        }
    }
}
