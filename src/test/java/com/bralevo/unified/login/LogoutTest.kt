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
 * The side menu's "Log out" asks to confirm, then the header shows its login button again; the player then
 * logs in with the form again in the same run: the second form gets only the events of its own login (not the logout
 * before it) and the header shows the balance.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LogoutTest {

    @Test
    fun logoutFromTheMenuReturnsTheHeaderToLoggedOut() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.logOut(lobby)
            StartApp.follow(lobby) { "Log in" in StartApp.texts(StartApp.headerView(lobby, R.id.header_view)) }

            // the header's login button again, and no balance
            val header = StartApp.texts(StartApp.headerView(lobby, R.id.header_view))
            assertTrue(header.toString(), "Log in" in header && header.none { "250" in it })
            assertFalse(lobby.middleLayer.repository.userInfo.isLoggedIn)

            StartApp.logIn(lobby, "player1", "secret1")
            StartApp.follow(lobby) { StartApp.texts(StartApp.headerView(lobby, R.id.header_view)).any { "250" in it } }
            val again = StartApp.texts(StartApp.headerView(lobby, R.id.header_view))
            assertTrue(again.toString(), "Log in" !in again && again.any { "250" in it })
        }
    }
}
