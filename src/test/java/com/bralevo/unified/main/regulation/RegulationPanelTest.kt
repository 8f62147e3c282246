package com.bralevo.unified.main.regulation

import android.view.View
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.text.SimpleDateFormat
import java.util.Date

/**
 * With the operator's regulation panel on (status_bar, the regulation's panel config), the lobby shows the
 * panel over its screens (the brand's session_panel:lobby_session_panel items): today's date and the clock logged
 * out, and once the player has logged in the session timer, which runs.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RegulationPanelTest {

    @Test
    fun panelShowsDateClockAndSessionTimer() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{
                "Licensee_Settings": {"status_bar": {"server_time_enabled": true, "server_time_enabled_by_default": true, "regulation_panel_enabled": true}},
                "regulations": {"default": {"regulation_panel_config": {
                    "date": {"lobby_logged_in": true, "lobby_logged_out": true, "format": "dd/MM/yyyy"},
                    "time": {"lobby_logged_in": true, "lobby_logged_out": true, "format": "HH:mm"},
                    "timer": {"lobby_logged_in": true, "format": "HH:mm:ss"}}}}}""")
            val lobby = StartApp.toLobby()
            val panel = { lobby.findViewById<View>(R.id.regulation_panel_compose) }
            val today = SimpleDateFormat("dd/MM/yyyy").format(Date())
            StartApp.follow(lobby) { panel().isShown && today in StartApp.texts(panel()) }
            val loggedOut = StartApp.texts(panel())
            val clock = Regex("\\d\\d:\\d\\d")
            assertTrue(loggedOut.toString(), today in loggedOut && loggedOut.any { clock.matches(it) } && "Session" !in loggedOut)

            // the player sets the clock to the device's time (the server time setting), which the panel follows
            lobby.middleLayer.settings.isServerTimeEnabled = false
            StartApp.logIn(lobby, "player1", "secret1")
            val timer = { StartApp.texts(panel()).firstOrNull { Regex("\\d\\d:\\d\\d:\\d\\d").matches(it) } }
            StartApp.follow(lobby) { timer() != null }
            val first = timer()
            StartApp.follow(lobby) { timer() != first }
            val loggedIn = StartApp.texts(panel())
            assertTrue("$first -> $loggedIn", first != null && "Session" in loggedIn && timer() != null && timer()!! > first)
        }
    }
}
