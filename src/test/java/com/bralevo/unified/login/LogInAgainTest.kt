package com.bralevo.unified.login

import android.view.View
import androidx.fragment.app.DialogFragment
import com.bralevo.unified.MainActivity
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
 * A player logs in with the form, logs out from the side menu, and logs in with the form again in the same run:
 * the second form gets only the events of its own login (not the logout before it) and the header shows the balance.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LogInAgainTest {

    @Test
    fun playerLogsInAgainAfterLoggingOut() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player1", "secret1")
            StartApp.tapMenuItem(lobby, "Log out")
            StartApp.follow(lobby) { lobby.supportFragmentManager.findFragmentByTag(MainActivity.FM_LOGOUT_CONFIRMATION_DIALOG) != null }
            val confirmation = lobby.supportFragmentManager.findFragmentByTag(MainActivity.FM_LOGOUT_CONFIRMATION_DIALOG) as DialogFragment
            confirmation.requireDialog().findViewById<View>(R.id.positive_button).performClick()
            StartApp.follow(lobby) { "Log in" in StartApp.texts(StartApp.headerView(lobby, R.id.header_view)) }

            StartApp.logIn(lobby, "player1", "secret1")
            StartApp.follow(lobby) { StartApp.texts(StartApp.headerView(lobby, R.id.header_view)).any { "250" in it } }

            val header = StartApp.texts(StartApp.headerView(lobby, R.id.header_view))
            assertFalse(header.toString(), "Log in" in header)
            assertTrue(header.toString(), header.any { "250" in it })
        }
    }
}
