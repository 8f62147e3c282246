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

/**
 * With the operator's session timer shown to logged-out players too (timer lobby_logged_out), the
 * lobby's regulation panel shows the timer's logged-out value, 00:00, before any login.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RegulationPanelLoggedOutTimerTest {

    @Test
    fun loggedOutPanelShowsTheSessionTimerAtZero() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{
                "Licensee_Settings": {"status_bar": {"server_time_enabled": true, "server_time_enabled_by_default": true, "regulation_panel_enabled": true}},
                "regulations": {"default": {"regulation_panel_config": {
                    "timer": {"lobby_logged_in": true, "lobby_logged_out": true, "format": "HH:mm:ss"}}}}}""")
            val lobby = StartApp.toLobby()
            val panel = { lobby.findViewById<View>(R.id.regulation_panel_compose) }
            StartApp.follow(lobby) { panel()?.isShown == true && "Session" in StartApp.texts(panel()) }
            val texts = StartApp.texts(panel())
            assertTrue(texts.toString(), "Session" in texts && "00:00" in texts)
        }
    }
}
