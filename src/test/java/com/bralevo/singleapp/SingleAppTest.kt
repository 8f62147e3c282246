package com.bralevo.singleapp

import android.location.LocationManager
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * The single-app build takes its configuration from the Remote Config stand-in and starts on
 * the region selector; the casino region chosen there goes on to the casino's start and its lobby.
 * With the device's location off, the splash shows its retry screen.
 */
@RunWith(StartAppRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [SingleAppBuild.SingleAppResources::class, SingleAppBuild.DeviceGeocoder::class])
class SingleAppTest {

    @Test
    fun casinoRegionReachesLobby() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val selector = SingleAppBuild.toRegionSelector(standIns, "GB", "10 Downing Street, London, SW1A 2AA, United Kingdom")
            val shown = StartApp.texts(selector.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("Choose your region", "Casino", "Sports")))

            StartApp.tap(selector.window.decorView, "Casino")
            StartApp.tap(selector.window.decorView, "Continue")
            val lobby = StartApp.follow(selector) { it is MainActivity && it.middleLayer.gamesRepository.lobbyGames.isNotEmpty() }
            assertTrue("the casino region reached the lobby (${lobby.javaClass.name})", lobby is MainActivity)
        }
    }

    @Test
    fun locationOffShowsRetryScreen() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            System.setProperty(FirebaseRemoteConfig.TEMPLATE_URL_PROPERTY, standIns.config.baseUrl() + "remote_config.json")
            val context = RuntimeEnvironment.getApplication()
            shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
            val retry = context.getString(R.string.splash_screen_retry)
            val splash = StartApp.follow(StartApp.launcher()) { retry in StartApp.texts(it.window.decorView) }
            val shown = StartApp.texts(splash.window.decorView)
            assertTrue("the splash shows its retry screen (${splash.javaClass.name}: $shown)", retry in shown)
        }
    }
}
