package com.bralevo.unified.dialogs.balancepopup

import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The brand's CaptainUp loyalty SDK authenticates the logged-in player against the loyalty
 * service, and the header's balance popup shows the points it holds for that player.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoyaltyBalanceTest {

    @Test
    fun balancePopupShowsThePlayersLoyaltyPoints() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val points = standIns.loyalty.currencies("player2").get("coins").asString
            // another player's points differ, so the popup shows whose they are
            assertNotEquals(standIns.loyalty.currencies("player1").get("coins").asString, points)
            val lobby = StartApp.logIn(StartApp.toLobby(), "player2", "secret2")
            StartApp.follow(lobby) { "player2" in standIns.loyalty.authenticated }
            StartApp.headerView(lobby, R.id.balance_button_container).performClick()
            var shown = emptyList<String>()
            StartApp.follow(lobby) {
                val popup = lobby.supportFragmentManager.findFragmentByTag(BalancePopupDialog.TAG) as BalancePopupDialog?
                shown = popup?.view?.let(StartApp::texts).orEmpty()
                "Loyalty points" in shown
            }
            assertTrue(shown.toString(), shown.indexOf("Loyalty points") >= 0 && shown.getOrNull(shown.indexOf("Loyalty points") + 1) == points)
        }
    }
}
