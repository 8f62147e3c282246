package com.bralevo.unified.dialogs.balancepopup

import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** The header's balance opens the balance popup (licensee extended_balance_enabled), which shows the balances. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BalancePopupTest {

    @Test
    fun balancePopupShowsTheBalances() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.headerView(lobby, R.id.balance_button_container).performClick()
            var shown = emptyList<String>()
            StartApp.follow(lobby) {
                val popup = lobby.supportFragmentManager.findFragmentByTag(BalancePopupDialog.TAG) as BalancePopupDialog?
                shown = popup?.view?.let(StartApp::texts).orEmpty()
                "Cash balance" in shown
            }
            // player1 holds 250.00 EUR in the player table
            assertTrue(shown.toString(), "Cash balance" in shown && "250.00€" in shown)
        }
    }
}
