package com.bralevo.unified.splashscreen

import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The operator's country_codes black list refuses GB, the country the gateway gives this
 * device's address (players.json's ipCountries): the start stops on the splash's blocked-country screen.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BlockedCountryTest {

    @Test
    fun aRefusedCountryStopsOnTheBlockedCountryScreen() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"country_codes": {"black_list": ["GB"]}}}""")
        standIns.start().use {
            val screen = StartApp.follow(StartApp.launcher()) { BLOCKED in StartApp.texts(it.window.decorView) || it is MainActivity }
            val texts = StartApp.texts(screen.window.decorView)
            assertTrue(texts.toString(), screen is SplashScreenActivity && BLOCKED in texts)
        }
    }

    private companion object {
        const val BLOCKED = "The lobby is not available in your country."
    }
}
