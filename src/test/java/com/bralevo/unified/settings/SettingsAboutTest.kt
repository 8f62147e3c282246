package com.bralevo.unified.settings

import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.about.AboutFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * From the lobby's side-bar menu, "More" opens the submenu screen, whose header's settings
 * button opens the settings submenu (menu_app_element:settings_button of the stand-in brand), and
 * its "About" item the about screen with the app's version.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsAboutTest {

    @Test
    fun settingsAndAboutOpenFromLobby() {
        StandIns(StandIns.dataFolder()).start().use {
            val lobby = StartApp.toLobby()
            StartApp.tap(StartApp.openSettings(lobby), "About")
            StartApp.follow(lobby) { about(lobby) != null }

            val shown = about(lobby)?.let { StartApp.texts(it.requireView()) }.orEmpty()
            val version = lobby.middleLayer.settings.aboutInfo!!.versionName
            assertTrue("about shows the version $version: $shown", shown.any { version in it })
        }
    }

    private fun about(activity: FragmentActivity) =
        StartApp.fragments(activity).filterIsInstance<AboutFragment>().firstOrNull { it.view != null && it.isResumed }
}
