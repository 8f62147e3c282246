package com.bralevo.unified.dialogs

import android.content.Intent
import android.content.res.Resources
import com.bralevo.unified.BuildResources
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import standin.StandIns
import java.util.concurrent.TimeUnit

/**
 * The Google Play build (its CI sets isGooglePlayBuildFromCI) with the operator's
 * rate_us.android_enabled, installed four days ago, shows the "Rate us" alert (57) on the lobby's
 * start; its Rate button opens the app's page in the Play Store app, and the answer is kept for this
 * version (RateMyAppController, joined to the lobby's alert buttons).
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RateUsTest.GooglePlayBuildResources::class])
class RateUsTest {

    @Test
    fun rateUsOpensThePlayStore() {
        val standIns = StandIns(StandIns.dataFolder())
        standIns.config.override("base/base.json", """{"Licensee_Settings": {"rate_us": {"android_enabled": true}}}""")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime =
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)
        standIns.start().use {
            val lobby = StartApp.toLobby()
            val alert = { StartApp.dialogView(lobby, "lastLoginDialogTag") }
            StartApp.follow(lobby) { alert() != null }
            val texts = StartApp.texts(alert()!!)
            assertEquals(texts.toString(), true, "Do you enjoy the lobby? Rate us on Google Play." in texts)

            StartApp.tap(alert()!!, "Rate")
            val store: Intent? = shadowOf(app).nextStartedActivity
            assertEquals("market://details?id=${app.packageName}", store?.dataString)
            StartApp.follow(lobby) { alert() == null }
            assertEquals(null, alert())
        }
    }

    /** The Google Play build's resources: its CI sets isGooglePlayBuildFromCI to true. */
    @Implements(Resources::class)
    class GooglePlayBuildResources : BuildResources(R.string.isGooglePlayBuildFromCI, "true")
}
