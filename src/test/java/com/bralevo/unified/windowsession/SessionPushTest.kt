package com.bralevo.unified.windowsession

import com.bralevo.middle.windowsession.WindowSessionManager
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
 * What the back office sends a logged-in player's session: a message shows its dialog, which its
 * button closes; an engagement popup the back office withdraws (NotifyActionClosed) closes; the back
 * office's logout (UMSGW_UMSLogoutNotification) logs the player out and the header shows Log in.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SessionPushTest {

    @Test
    fun messageClosedPopupAndLogoutReachThePlayer() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.follow(lobby) { standIns.gateway.inWindowSession("player1") }

            standIns.gateway.showMessage("player1", "Your withdrawal of 40.00 EUR has been paid.")
            fun message() = StartApp.dialogView(lobby, WindowSessionManager.DIALOG_TAG)?.let(StartApp::texts).orEmpty()
            StartApp.follow(lobby) { "Your withdrawal of 40.00 EUR has been paid." in message() }
            StartApp.tap(StartApp.dialogView(lobby, WindowSessionManager.DIALOG_TAG)!!, "Ok")
            StartApp.follow(lobby) { StartApp.dialogView(lobby, WindowSessionManager.DIALOG_TAG) == null }
            assertTrue(message().toString(), message().isEmpty())

            val actionId = standIns.gateway.engage("player1", "Jungle Quest has a new map for you.", "Open the map", "jungle_quest")
            fun popup() = StartApp.dialogView(lobby, actionId)?.let(StartApp::texts).orEmpty()
            StartApp.follow(lobby) { "Jungle Quest has a new map for you." in popup() }
            standIns.gateway.closeAction("player1", actionId)
            StartApp.follow(lobby) { lobby.supportFragmentManager.findFragmentByTag(actionId) == null }
            assertTrue(popup().toString(), popup().isEmpty())

            standIns.gateway.logOut("player1")
            StartApp.follow(lobby) { "Log in" in StartApp.texts(StartApp.headerView(lobby, R.id.header_view)) }
            assertFalse(lobby.middleLayer.repository.userInfo.isLoggedIn)
        }
    }
}
