package com.bralevo.unified.windowsession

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
 * What waits for a player at login (the gateway stand-in's waiting messages of the brand's
 * logged_in types): the player's login message, then a bonus offer whose Accept the gateway keeps.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WaitingMessagesLoginTest {

    @Test
    fun loginMessageThenBonusOfferWaitAtLogin() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.logIn(StartApp.toLobby(), "backlog", "secretbacklog")
            fun waiting() = StartApp.dialogView(lobby, WaitingMessagesManagerImpl.FM_TAG)?.let(StartApp::texts).orEmpty()
            StartApp.follow(lobby) { "Welcome back! Your weekly cashback of 5.00 EUR was paid." in waiting() }
            StartApp.tap(StartApp.dialogView(lobby, WaitingMessagesManagerImpl.FM_TAG)!!, "Ok")

            StartApp.follow(lobby) { "Accept" in waiting() }
            assertTrue(waiting().toString(), "A 50% reload bonus on your next deposit waits for you. Accept it?" in waiting())
            StartApp.tap(StartApp.dialogView(lobby, WaitingMessagesManagerImpl.FM_TAG)!!, "Accept")
            val offer = standIns.players.find("backlog").getAsJsonArray("bonusOffers")[0].asJsonObject
            StartApp.follow(lobby) { offer.has("answer") }
            assertEquals("accepted", offer.get("answer").asString)
        }
    }
}
