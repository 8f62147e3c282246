package com.bralevo.singleapp

import androidx.fragment.app.Fragment
import com.bralevo.unified.StartApp
import com.bralevo.unified.StartAppRunner
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.login.pattern_login.PatternFragmentState
import com.zennetix.sportsdk.login.pattern_login.PatternLogin
import com.zennetix.sportsdk.login.quick_pin.QuickPinHandler
import com.zennetix.sportsdk.login.quick_pin.QuickPinLoginFragment
import com.zennetix.sportsdk.settings.SettingsHandler
import com.zennetix.sportsdk.utils.secure_user_data.SecurePatternStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import standin.StandIns

/**
 * In the single-app build, the sports region chosen in the region selector at the start opens
 * the sports SDK's screen, which loads the page its Remote Config values name (the stand-in's sports page).
 * Wrong patterns in the saved pattern's check count on when the check is cancelled and opened again:
 * the third resets the pattern.
 * When the device turns, the pattern check comes back as it was, and a PIN check, whose answer
 * has nowhere to go once the screen is rebuilt, closes.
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

            sports as MainWebViewActivity
            val patterns = SecurePatternStorage(sports)
            patterns.saveNewPinNumber("1235")
            val check = { sports.supportFragmentManager.fragments.filterIsInstance<PatternLogin>().firstOrNull { it.isResumed } }
            repeat(3) { round ->
                SettingsHandler(sports, SDK.config!!).addChangePatternFragment()
                StartApp.follow(sports) { check() != null }
                // a wrong pattern, as the pattern view reports it
                check()!!.handler.run { if (!patternValidatorDelegateValidate("1478")) patternValidatorDelegateInvalidPattern() }
                if (round < 2) check()!!.binding.patternViewCancelButton.performClick()
                StartApp.follow(sports) { check() == null }
            }
            assertEquals("", patterns.getPinDetails().pinNumber)
        }
    }

    @Test
    fun lockScreensOutliveRotation() {
        StandIns(StandIns.dataFolder()).start().use { standIns ->
            val selector = SingleAppBuild.toRegionSelector(standIns, "GB", "10 Downing Street, London, SW1A 2AA, United Kingdom")
            StartApp.tap(selector.window.decorView, "Sports")
            StartApp.tap(selector.window.decorView, "Continue")
            val sports = StartApp.follow(selector) { it is MainWebViewActivity && it.currentWebViewUrl != null } as MainWebViewActivity

            SettingsHandler(sports, SDK.config!!).addChangePatternFragment()
            StartApp.follow(sports) { StartApp.shown<PatternLogin>(sports)?.isResumed == true }
            recreate(sports, StartApp.shown<PatternLogin>(sports)!!)
            StartApp.follow(sports) { StartApp.shown<PatternLogin>(sports)?.isResumed == true }
            val pattern = StartApp.shown<PatternLogin>(sports)!!
            assertEquals(PatternFragmentState.CONFIRM_CURRENT, pattern.handler.observedState.value)
            pattern.binding.patternViewCancelButton.performClick()

            QuickPinHandler(sports, config = SDK.config!!).confirmCurrentPIN { }
            StartApp.follow(sports) { StartApp.shown<QuickPinLoginFragment>(sports)?.isResumed == true }
            recreate(sports, StartApp.shown<QuickPinLoginFragment>(sports)!!)
            val pin = { sports.supportFragmentManager.fragments.firstOrNull { it is QuickPinLoginFragment } }
            StartApp.follow(sports) { pin() == null }
            assertNull(pin())
        }
    }

    /** The device turns: Android builds the screen again with no arguments, from its saved state. */
    private fun recreate(activity: MainWebViewActivity, screen: Fragment) {
        val manager = activity.supportFragmentManager
        val again = manager.fragmentFactory.instantiate(activity.classLoader, screen.javaClass.name)
        again.setInitialSavedState(manager.saveFragmentInstanceState(screen))
        manager.popBackStackImmediate()
        manager.beginTransaction().replace(R.id.fragmentContainer, again).addToBackStack(null).commit()
    }
}
