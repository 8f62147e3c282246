package com.bralevo.unified.login

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.login.nativelogin.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's show_login_on_start, the start opens the login form over the lobby
 * for a logged-out player (the splash hands MainActivity show_login); the form logs player1 in.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginOnStartTest {

    @Test
    fun theStartOpensTheLoginForm() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"show_login_on_start": true}}""")
        standIns.start().use {
            val lobby = StartApp.toLobby()
            val login = StartApp.openOver(lobby, {}) {
                it is LoginActivity && it.supportFragmentManager.fragments.any { f -> f is LoginFragment && f.view != null }
            }
            assertTrue("the login form opened by itself (${login.javaClass.name})", login is LoginActivity)

            StartApp.submitLogin(login as LoginActivity, "player1", "secret1")
            StartApp.follow(login) { login.isFinishing }
            StartApp.returnTo(lobby, login)
            StartApp.follow(lobby) { lobby.middleLayer.repository.userInfo.isLoggedIn }
            assertTrue(lobby.middleLayer.repository.userInfo.isLoggedIn)
        }
    }
}
