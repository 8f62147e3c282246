package com.bralevo.unified.main.regulation

import android.os.SystemClock
import android.view.View
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.main.casino.regular.CasinoScreenFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's regulation button (regulation_button.bottom_panel_enabled and its
 * lobby_regulation_button style), a logged-in player's home shows the button; its tap opens the regulation dialog
 * (SlovakianRegulationDialog) with the player's bets and wins, which the gateway stand-in totals from the player's
 * game rounds (GetPlayerLifetimeStatistics, GetTransactionTotalAmounts).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RegulationButtonTest {

    @Test
    fun buttonOpensThePlayersTotals() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{
                "regulations": {"default": {"regulation_button": {"bottom_panel_enabled": true}}},
                "Lobby_Common": {"lobby_regulation_button:lobby_regulation_button_": {"color:background": "#1B1B1B",
                    "imageview:regulation": {"string:image": "${standIns.config.baseUrl()}assets/icons/header_responsible_gaming.png"},
                    "label:regulation": {"text": "regulation_button", "textColor": "#FFFFFF", "isTextUnderline": false, "isTextAllCaps": false, "isTextBold": false}}}}""")
            val lobby = StartApp.toLobby()
            val button = { StartApp.shown<CasinoScreenFragment>(lobby)?.view?.findViewById<View>(R.id.lobbyRegulationButton) }
            StartApp.follow(lobby) { button() != null }
            assertTrue("the button waits for a login", button()?.isShown == false)

            StartApp.logIn(lobby, "betstats", "secretstats")
            StartApp.follow(lobby) { button()?.isShown == true }
            StartApp.tap(button()!!, "My play")
            val totals = "Casino: bets 112.50 EUR, wins 50.00 EUR; this month bets 0.00 EUR, wins 0.00 EUR."
            val dialog = { StartApp.windows().lastOrNull { window -> StartApp.texts(window).any { totals in it } } }
            StartApp.follow(lobby) { dialog() != null }
            assertTrue(StartApp.windows().flatMap(StartApp::texts).toString(), dialog() != null)
            val shown = StartApp.texts(dialog()!!).joinToString("\n")
            assertTrue(shown, "Your play so far" in shown && "Sports: bets 10.00 EUR, wins 25.00 EUR; this month bets 0.00 EUR, wins 0.00 EUR." in shown)
            // the player reads it and closes it with Continue
            val until = SystemClock.uptimeMillis() + 2000
            StartApp.follow(lobby) { SystemClock.uptimeMillis() > until }
            assertTrue("the totals stay until Continue", dialog() != null)
            StartApp.tap(dialog()!!, "Continue")
            StartApp.follow(lobby) { dialog() == null }
            assertTrue("Continue closes the totals", dialog() == null)
        }
    }
}
