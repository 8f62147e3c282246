package com.bralevo.unified.deeplink

import android.app.Activity
import com.bralevo.unified.MainActivity
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.bralevo.unified.about.AboutFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * A bralevo://pages/... link from outside the app (the manifest's VIEW filter) goes
 * DeepLinkActivity -> the splash -> MainActivity, which opens the link's screen.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DeepLinkTest {

    @Test
    fun aboutLinkFromOutsideOpensAboutScreenLoggedOut() {
        StandIns(StandIns.dataFolder()).start().use {
            StartApp.toLobby()
            val screen = StartApp.follow(StartApp.sendLink("bralevo://pages/about")) { it.aboutShown() }
            assertTrue("the about screen opens (${screen.javaClass.name})", screen.aboutShown())
        }
    }

    private fun Activity.aboutShown() =
        this is MainActivity && supportFragmentManager.fragments.any { it is AboutFragment && it.view != null }
}
