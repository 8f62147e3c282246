package com.bralevo.unified.splashscreen

import android.content.Intent
import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.splashscreen.configschooser.ConfigsChooserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The QA screens, which Android starts by their intents: the configs chooser (brands.json and
 * envs.json of the configuration stand-in); the certification screen and the dynamic error screen have
 * classes of their own (one app start per class: each class is its own process).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class QaScreensTest {

    private fun intent(screen: Class<*>) = Intent(RuntimeEnvironment.getApplication(), screen)

    @Test
    fun configsChooserRestartsTheStartWithTheChosenConfigs() {
        StandIns(StandIns.dataFolder()).start().use {
            val chooser = StartApp.launcher(intent(ConfigsChooserActivity::class.java))
            StartApp.follow(chooser) { "casino content" in StartApp.texts(it.window.decorView) && "casino" in StartApp.texts(it.window.decorView) }
            val shown = StartApp.texts(chooser.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("casino", "./brands/casino/environment.json", "casino content", "./brands/casino/content.json")))

            StartApp.tap(chooser.window.decorView, "Start")
            val lobby = StartApp.follow(chooser) { it is MainActivity && it.middleLayer.gamesRepository.lobbyGames.isNotEmpty() }
            assertTrue("the chosen configs reached the lobby (${lobby.javaClass.name})", lobby is MainActivity)
            assertEquals("./brands/casino/environment.json", lobby.intent.getStringExtra(ConfigsChooserActivity.ENV_PATH))
            assertEquals("./brands/casino/content.json", lobby.intent.getStringExtra(ConfigsChooserActivity.CONTENT_PATH))
        }
    }
}
