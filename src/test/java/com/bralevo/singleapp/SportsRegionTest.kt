package com.bralevo.singleapp

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.zennetix.sportsdk.MainWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * In the single-app build, the sports region chosen in the region selector at the start opens
 * the sports SDK's screen, which loads the page its Remote Config values name (the stand-in's sports page).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [SingleAppBuild.SingleAppResources::class, SingleAppBuild.DeviceGeocoder::class])
class SportsRegionTest {

    @Test
    fun sportsRegionOpensSportsScreen() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val selector = SingleAppBuild.toRegionSelector(standIns, "GB", "10 Downing Street, London, SW1A 2AA, United Kingdom")
            StartApp.tap(selector.window.decorView, "Sports")
            StartApp.tap(selector.window.decorView, "Continue")

            val sports = StartApp.follow(selector) { it is MainWebViewActivity && it.currentWebViewUrl != null }
            assertEquals(standIns.config.baseUrl() + "pages/sports", (sports as? MainWebViewActivity)?.currentWebViewUrl)
        }
    }
}
