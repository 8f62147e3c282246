package com.bralevo.unified.settings

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.about.AboutFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * With about_screen_extra_info_enabled, five taps on About's page show the versions of the app's
 * components and of the brand's games (games_version of a game technology); five more hide them.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AboutExtraInfoTest {

    @Test
    fun fiveTapsShowTheVersions() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            standIns.config.override("base/base.json", """{"Licensee_Settings": {"about_screen_extra_info_enabled": true}}""")
            val lobby = StartApp.toLobby()
            StartApp.tap(StartApp.openSettings(lobby), "About")
            StartApp.follow(lobby) { about(lobby) != null }
            val page = about(lobby)!!.requireView()
            val versions = page.findViewById<View>(R.id.componentsVersion)
            val area = page.findViewById<View>(R.id.clickable_area)
            repeat(4) { area.performClick() }
            assertTrue("hidden after four taps", !versions.isShown)
            area.performClick()
            StartApp.follow(lobby) { versions.isShown }
            val shown = StartApp.texts(page).joinToString("\n")
            assertTrue(shown, versions.isShown && "ngm_html games version: 2.4.1" in shown && "KMP: " in shown)
            repeat(5) { area.performClick() }
            assertTrue("hidden again", !versions.isShown)
        }
    }

    private fun about(activity: FragmentActivity) =
        StartApp.fragments(activity).filterIsInstance<AboutFragment>().firstOrNull { it.view != null && it.isResumed }
}
