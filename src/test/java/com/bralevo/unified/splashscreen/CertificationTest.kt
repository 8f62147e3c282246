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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.StandIns

/** The certification QA screen, started by its intent, checks a code against the configuration stand-in's certificates.json. */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CertificationTest {

    private fun intent(screen: Class<*>) = Intent(RuntimeEnvironment.getApplication(), screen)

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
