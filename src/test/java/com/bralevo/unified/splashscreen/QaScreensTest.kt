package com.bralevo.unified.splashscreen

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.splashscreen.certification_screen.CertificationActivity
import com.bralevo.unified.splashscreen.configschooser.ConfigsChooserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Issue 24: the QA screens, which Android starts by their intents: the configs chooser (brands.json and
 * envs.json of the configuration stand-in), the certification screen (its certificates.json) and the
 * dynamic error screen.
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

    @Test
    fun certificationAcceptsListedCodeOnly() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val screen = StartApp.launcher(intent(CertificationActivity::class.java))
            val code = screen.findViewById<EditText>(R.id.code_input_field)

            code.setText("QA-UNKNOWN")
            StartApp.tap(screen.window.decorView, "proceed")
            StartApp.follow(screen) { it.findViewById<View>(R.id.error_msg).isShown }
            assertTrue("an unknown code is refused", screen.findViewById<View>(R.id.error_msg).isShown)
            assertNull(shadowOf(screen).peekNextStartedActivity())

            code.setText("QA-CASINO-01")
            StartApp.tap(screen.window.decorView, "proceed")
            val lobby = StartApp.follow(screen) { it is MainActivity && it.middleLayer.gamesRepository.lobbyGames.isNotEmpty() }
            assertTrue("the certificate's configs reached the lobby (${lobby.javaClass.name})", lobby is MainActivity)
            assertEquals(standIns.config.baseUrl() + "load.php", lobby.intent.getStringExtra(ConfigsChooserActivity.LOAD_PHP))
        }
    }
}
