package com.bralevo.unified.login

import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Login from the lobby's header through the login form, against the PAS and gateway
 * stand-ins and the player table (stubs/data/players.json).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginTest {

    @Test
    fun playerLogsInThroughTheForm() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")

            val header = StartApp.texts(StartApp.headerView(lobby, R.id.header_view))
            assertFalse(header.toString(), "Log in" in header)
            assertTrue(header.toString(), header.any { "250" in it })
        }
    }
}
