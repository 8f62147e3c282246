package com.bralevo.unified.windowsession

import com.bralevo.middle.windowsession.WindowSessionManager
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.externalpage.PagesTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A bonus the back office offers a logged-in player shows its dialog, whose Accept the gateway
 * stand-in keeps on the offer; an engagement popup's suite button opens the suite's map page (GetURLsNew
 * krise) and the popup's answer reaches the gateway.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BonusEngagementPushTest {

    @Test
    fun bonusIsAcceptedAndEngagementOpensTheSuitePage() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.follow(lobby) { standIns.gateway.inWindowSession("player1") }

            standIns.gateway.offerBonus("player1", "weekend-reload", "WR25", "A 25% weekend reload bonus is yours. Accept it?")
            fun bonus() = StartApp.dialogView(lobby, WindowSessionManager.DIALOG_TAG)?.let(StartApp::texts).orEmpty()
            StartApp.follow(lobby) { "Accept" in bonus() }
            assertTrue(bonus().toString(), "A 25% weekend reload bonus is yours. Accept it?" in bonus() && "Decline" in bonus())
            StartApp.tap(StartApp.dialogView(lobby, WindowSessionManager.DIALOG_TAG)!!, "Accept")
            val offer = standIns.players.find("player1").getAsJsonArray("bonusOffers")[0].asJsonObject
            StartApp.follow(lobby) { offer.has("answer") }
            assertEquals("accepted", offer.get("answer").asString)

            val actionId = standIns.gateway.engage("player1", "Jungle Quest has a new map for you.", "Open the map", "jungle_quest")
            fun popup() = StartApp.dialogView(lobby, actionId)?.let(StartApp::texts).orEmpty()
            StartApp.follow(lobby) { "Open the map" in popup() }
            assertTrue(popup().toString(), "Jungle Quest has a new map for you." in popup())
            StartApp.tap(StartApp.dialogView(lobby, actionId)!!, "Open the map")
            val url = PagesTest.pageUrl(lobby)
            assertTrue(url, "/pages/krise" in url && "username=player1" in url)
            val answers = standIns.players.find("player1").getAsJsonObject("actionAnswers")
            StartApp.follow(lobby) { answers?.get(actionId)?.asString == "suite" }
            assertEquals("suite", answers.get(actionId).asString)
        }
    }
}
