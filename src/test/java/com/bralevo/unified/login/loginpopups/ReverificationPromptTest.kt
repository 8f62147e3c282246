package com.bralevo.unified.login.loginpopups

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's reverification prompt on (reverification_prompt), reverifier, who
 * carries its display tag (the gateway's tags reach the user info at the login), gets the prompt
 * after the login: her contact details, Yes, Not now and Please update; Not now ends the login.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReverificationPromptTest {

    @Test
    fun promptShowsAfterTheLoginToAPlayerCarryingItsTag() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"reverification_prompt": {"enabled": true, "display_on_tag": "reverification_due"}}}""")
        standIns.start().use {
            val login = StartApp.openLoginForm(StartApp.toLobby())
            StartApp.submitLogin(login, "reverifier", "reverify1")

            StartApp.follow(login) { StartApp.windowShowing(PROMPT) != null }
            val prompt = StartApp.windowShowing(PROMPT)!!
            val texts = StartApp.texts(prompt)
            assertTrue(texts.toString(), listOf("Katherine Johnson", "Brighton", "reverifier@example.test", "Yes, they are", "Not now", "No, please update them").all { it in texts })

            StartApp.tap(prompt, "Not now")
            StartApp.follow(login) { login.isFinishing }
            assertTrue(login.isFinishing)
        }
    }

    private companion object {
        const val PROMPT = "Are your contact details still correct?"
    }
}
