package com.bralevo.unified.login

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.bingo.BingoLobbyFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** Logged out from the Bingo screen (side menu Log out, confirmed), that screen's header shows Log in and Join. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LogoutFromBingoTest {

    @Test
    fun bingoHeaderShowsLoginAndJoinAfterLogout() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.logIn(StartApp.toLobby(), "player2", "secret2")
            StartApp.tapMenuItem(lobby, "Bingo")
            StartApp.follow(lobby) { "Penny Lane" in StartApp.texts(it.window.decorView) }
            StartApp.logOut(lobby)

            // the Bingo screen's own header: its login and join buttons, with the brand's texts in a colour that shows
            val buttons = { listOf(R.id.btn_login, R.id.btn_register).mapNotNull { StartApp.shown<BingoLobbyFragment>(lobby)?.view?.findViewById<TextView>(it)?.takeIf(View::isShown) } }
            StartApp.follow(lobby) { buttons().size == 2 && buttons().all { it.text.isNotEmpty() } }
            val shown = buttons().map { "${it.text} #${Integer.toHexString(it.currentTextColor)}" }
            assertTrue(shown.toString(), buttons().map { it.text.toString() } == listOf("Log in", "Join") && buttons().all { Color.alpha(it.currentTextColor) == 255 })
        }
    }
}
