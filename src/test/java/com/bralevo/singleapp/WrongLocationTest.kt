package com.bralevo.singleapp

import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * In the single-app build, a device outside every region (here France; the stand-in's regions
 * take Great Britain) is told so once the region the player chose shows its lobby. Its Change region
 * shows the region selector again.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [SingleAppBuild.SingleAppResources::class, SingleAppBuild.DeviceGeocoder::class])
class WrongLocationTest {

    @Test
    fun locationOutsideEveryRegionShowsWrongLocationDialog() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val selector = SingleAppBuild.toRegionSelector(standIns, "FR", "1 Rue de Rivoli, Paris, 75001, France")
            StartApp.tap(selector.window.decorView, "Casino")
            StartApp.tap(selector.window.decorView, "Continue")

            val dialog = StartApp.follow(selector) { it is WrongLocationDialogActivity }
            val shown = StartApp.texts(dialog.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("You are outside the regions this app serves", "OK", "Change region")))

            StartApp.tap(dialog.window.decorView, "Change region")
            val regions = StartApp.follow(dialog) { it is SingleAppSelectorActivity && "Casino" in StartApp.texts(it.window.decorView) }
            val listed = StartApp.texts(regions.window.decorView)
            assertTrue(listed.toString(), listed.containsAll(listOf("Choose your region", "Casino", "Sports")))
        }
    }
}
