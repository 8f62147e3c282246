package com.bralevo.unified.settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.about.AboutFragment
import com.bralevo.unified.submenu.SubmenuFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * Issue 23: from the lobby's side-bar menu, "More" opens the submenu screen, whose header's settings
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
            StartApp.tapMenuItem(lobby, "More")
            StartApp.follow(lobby) { submenu(lobby, "More") != null }
            submenu(lobby, "More")!!.requireView().findViewById<View>(R.id.btn_settings).performClick()
            StartApp.follow(lobby) { submenu(lobby, "Settings") != null }
            StartApp.tap(submenu(lobby, "Settings")!!.requireView(), "About")
            StartApp.follow(lobby) { about(lobby) != null }

            val shown = about(lobby)?.let { StartApp.texts(it.requireView()) }.orEmpty()
            val version = lobby.middleLayer.settings.aboutInfo!!.versionName
            assertTrue("about shows the version $version: $shown", shown.any { version in it })
        }
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    private fun submenu(activity: FragmentActivity, title: String) =
        fragments(activity).filterIsInstance<SubmenuFragment>().lastOrNull { it.view?.let(StartApp::texts)?.contains(title) == true && it.isResumed }

    private fun about(activity: FragmentActivity) =
        fragments(activity).filterIsInstance<AboutFragment>().firstOrNull { it.view != null && it.isResumed }
}
