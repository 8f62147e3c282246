package com.bralevo.singleapp

import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.StartAppRunner
import com.zennetix.sportsdk.MainWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A sports region chosen in the region selector opens the sports SDK's screen (its splash; with no
 * remote config service here it then reports that the config could not be loaded). The Application
 * is LobbyApplication without its start, which the region switch does not use.
 */
@RunWith(StartAppRunner::class)
@Config(application = SportsRegionTest.App::class)
class SportsRegionTest {
    class App : LobbyApplication() { override fun onCreate() {} }

    @Test
    fun sportsRegionOpensSportsScreen() {
        val selector = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val region = Region(sportsConfigIdentifier = "sports", name = "Sports", appType = AppType.sports, envType = "prod")

        SingleAppUtils.instance.navigateToRegion(region, selector, clearPreviousOnChange = true)

        val intent = shadowOf(selector).nextStartedActivity
        assertEquals(MainWebViewActivity::class.java.name, intent.component?.className)
        val sports = Robolectric.buildActivity(MainWebViewActivity::class.java, intent).setup().get()
        assertTrue(sports.binding.splashLayout.isShown)
    }
}
