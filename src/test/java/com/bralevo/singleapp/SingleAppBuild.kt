package com.bralevo.singleapp

import android.content.res.Resources
import android.location.Address
import android.location.Geocoder
import com.bralevo.unified.BuildResources
import com.bralevo.unified.R
import com.bralevo.unified.StartApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import standin.StandIns

/**
 * The single-app build, as its CI makes it: LobbyApplication with the resource single_app_config naming
 * the Remote Config parameter that holds the single-app configuration (the base build leaves it blank,
 * so every other test starts the casino path). Its tests take it with
 * `@Config(shadows = [SingleAppBuild.SingleAppResources::class, SingleAppBuild.DeviceGeocoder::class])`.
 */
object SingleAppBuild {
    /** Every context's resources, as in the built APK: single_app_config is the parameter's name. */
    @Implements(Resources::class)
    class SingleAppResources : BuildResources(R.string.single_app_config, "single_app_config")

    /** The device's geocoder: every location is at [address]. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(address)

        companion object {
            var address: Address? = null
        }
    }

    /**
     * Starts the single app with the Remote Config stand-in serving stubs/data/config/remote_config.json
     * and the device in [country] at [line] (street, town, state or postcode, country); follows it to
     * the region selector.
     */
    fun toRegionSelector(standIns: StandIns, country: String, line: String): SingleAppSelectorActivity {
        System.setProperty(FirebaseRemoteConfig.TEMPLATE_URL_PROPERTY, standIns.config.baseUrl() + "remote_config.json")
        DeviceGeocoder.address = Address(Locale.ROOT).apply { countryCode = country; countryName = country; setAddressLine(0, line) }
        return StartApp.follow(StartApp.launcher()) { it is SingleAppSelectorActivity && "Continue" in StartApp.texts(it.window.decorView) }
            as SingleAppSelectorActivity
    }
}
