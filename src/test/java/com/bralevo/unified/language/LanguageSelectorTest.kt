package com.bralevo.unified.language

import android.app.Activity
import android.view.View
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With the operator's language selector on and no language chosen yet, the first start
 * shows the language selector; choosing the second language (German) restarts the splash into a
 * lobby in that language.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LanguageSelectorTest {

    @Test
    fun choosingSecondLanguageRestartsIntoLobbyInThatLanguage() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{"Licensee_Settings": {"language_config": {"language_selector_enabled": true}}}""")
            val selector = StartApp.follow(StartApp.launcher()) { it is LanguageSelectorActivity && "Deutsch" in shown(it) }
            assertTrue("the language selector opens: ${shown(selector)}", selector is LanguageSelectorActivity && "English" in shown(selector))

            StartApp.tap(selector.window.decorView, "Deutsch")
            StartApp.follow(selector) { "Wähle deine Sprache" in shown(it) }
            selector.findViewById<View>(R.id.ok_btn).performClick()

            val lobby = StartApp.follow(selector) { it is MainActivity && "Spielautomaten" in shown(it) }
            assertTrue("the lobby is in German: ${shown(lobby)}", lobby is MainActivity && "Spielautomaten" in shown(lobby) && "Slots" !in shown(lobby))
        }
    }

    private fun shown(activity: Activity) = StartApp.texts(activity.window.decorView)

}
