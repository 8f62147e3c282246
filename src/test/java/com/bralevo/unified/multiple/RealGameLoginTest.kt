package com.bralevo.unified.multiple

import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** A logged-out player's real-money launch (the details' play button) asks for the login first and opens no game. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RealGameLoginTest {

    @Test
    fun loggedOutRealLaunchOpensLogin() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            val next = StartApp.playFromDetails(lobby, "Fruit Reels", R.id.play_real_btn)
            assertTrue("the login form opened (${next.javaClass.name})", next is LoginActivity)
        }
    }
}
