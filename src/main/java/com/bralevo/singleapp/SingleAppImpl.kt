/*
 * Chooses and checks the app's region, then opens either the sports SDK screen or the lobby splash
 * screen for it. Regions come from the middle layer's repository and are matched by key against
 * the stored app region setting. When none matches and selection on launch is disabled, the device
 * location is reverse-geocoded to pick a region and save its key. validateLocation runs at most
 * once until resetLocationValidate clears its flag, and navigateToRegion calls that reset for
 * sports regions. The analytics provider built for the SDK is kept so deep links can be passed to
 * it, and it is cleared when a non-sports region opens.
 */
package com.bralevo.singleapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.analytics.AnalyticsProvider
import com.zennetix.sportsdk.analytics.DefaultAnalyticsProvider
import com.zennetix.sportsdk.push_notifications.BasePushProvider
import com.zennetix.sportsdk.repository.FirebaseRemoteRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.splashscreen.SplashScreenActivity
import com.bralevo.unified.utils.coroutines.newUiScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

object SingleAppImpl : SingleAppInterface {
    /**
     * Set when a sports region is built and cleared for other regions; interceptDeepLink reports a
     * handoff by checking whether it is non-null.
     */
    private var deepLinkHandler: AnalyticsProvider? = null
    /**
     * Guards validateLocation so its check runs once until resetLocationValidate clears it.
     */
    private var isLocationValidated = false

    /**
     * Returns null when the repository has no regions. Otherwise the stored region wins. Failing
     * that, with selection on launch disabled and a non-empty list, the geocoded address picks the
     * first region that accepts it, else regions[0], and that key is saved to settings. The !!
     * throws if singleAppConfig is null when no stored region matches.
     */
    override fun getDefinedRegion(location: Location?, middleLayer: MiddleLayer, context: Context): Region? =
            middleLayer.repository.getRegions()?.let { regions ->
                regions.firstOrNull { region -> region.key == middleLayer.settings.appRegion }
                        ?: if (middleLayer.repository.singleAppConfig!!.isRegionSelectionOnLaunchDisabled &&
                                regions.isNotEmpty()) {
                            // If geocoding gives no address the result is null and nothing is
                            // saved, even though regions exist.
                            getAddress(context, location)?.let { address ->
                                (regions.firstOrNull { region -> region.isLocationCorrect(address) }
                                        ?: regions[0]).also { middleLayer.settings.appRegion = it.key }
                            }
                        } else {
                            // Selection on launch is enabled or the list is empty, so no region is
                            // chosen here.
                            null
                        }
            }

    /**
     * Null when the repository has no regions or none has the stored key.
     */
    override fun getAppRegion(middleLayer: MiddleLayer): Region? =
            (middleLayer.repository.getRegions() ?: listOf())
                    .firstOrNull { region -> region.key == middleLayer.settings.appRegion }

    override fun isSdkInterface(activity: Activity): Boolean =
            activity is SDK.MainActivityInterface

    override fun getActivityClass(middleLayer: MiddleLayer): Class<*> =
            MainWebViewActivity::class.java

    /**
     * Returns true whenever a handler exists, whatever it does with the link.
     */
    override fun interceptDeepLink(command: Uri): Boolean {
        deepLinkHandler?.onDeepLinkResult(command)
        return deepLinkHandler != null
    }

    /**
     * Blocking reverse-geocode limited to one result; null for a null location, no match or an
     * IOException. validateLocation calls it on the IO dispatcher.
     */
    @Suppress("DEPRECATION")
    override fun getAddress(context: Context, location: Location?): Address? =
            location?.let {
                val geocoder = Geocoder(context, Locale.getDefault())
                try {
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                } catch (ignore: IOException) {
                    null
                }
            }

    override fun validateLocation(activity: Activity) {
        if (!isLocationValidated) {
            isLocationValidated = true
            // Location lookup and geocoding run in a coroutine so the caller returns at once; the
            // flag is already set, so a second call during this work does nothing.
            newUiScope.launch {
                val application: LobbyApplication = activity.application as LobbyApplication
                // Any failure while fetching the location is treated as no location, which later
                // counts as invalid.
                val location: Location? = try {
                    application.middleLayer.getLocation(activity)
                } catch (e: Exception) {
                        null
                }
                val address = withContext(Dispatchers.IO) { getAddress(application.applicationContext, location) }
                val regions = application.middleLayer.repository.getRegions() ?: emptyList()
                val currentRegion = regions.firstOrNull { it.key == application.middleLayer.settings.appRegion }

                // Valid only when an address exists, a stored region exists, and that region
                // accepts the address.
                val isValidLocation = when {
                    address == null -> false
                    currentRegion == null -> false
                    !currentRegion.isLocationCorrect(address) -> false
                    else -> true
                }

                // With one region or none there is nothing to switch to, so no dialog is shown.
                if (regions.size > 1 && !isValidLocation) {
                    var message: String? = I18N["SINGLE_APP_WRONG_LOCATION"]
                    if (address != null) {
                        // Example: the stored region rejects the address, another region accepts
                        // it, and the message contains "[state]" with adminArea set, so the state
                        // is filled in. If no region accepts the address, or the needed address
                        // field is null, message becomes null and the default text is used.
                        val region = regions.firstOrNull { it.isLocationCorrect(address) }
                        message = when {
                            region == null -> null
                            message!!.contains("[state]") -> address.adminArea?.let { state -> message.replace("[state]", state) }
                            message.contains("[country]") -> address.countryName?.let { country -> message.replace("[country]", country) }
                            else -> message
                        }
                        if (message == null) {
                            message = I18N["SINGLE_APP_WRONG_LOCATION_DEFAULT"]
                        }
                    } else {
                        message = I18N["SINGLE_APP_WRONG_LOCATION_DEFAULT"]
                    }
                    activity.startActivity(WrongLocationDialogActivity.createIntent(message, activity))
                }
            }
        }
    }

    /**
     * Lets the next validateLocation call run its check again.
     */
    override fun resetLocationValidate() {
        isLocationValidated = false
    }

    override fun navigateToRegion(region: Region, activity: FragmentActivity, clearPreviousOnChange: Boolean, clearCache: Boolean) {
        val application = activity.application as LobbyApplication
        if (region.appType == AppType.sports) {
            // Allows the location check to run again after switching.
            resetLocationValidate()
            SDK.clearCacheConfigs(clearCache) // make sos sdk config reload
            val compat = AndroidUtils.getVersionInfo(activity.applicationContext)
            // The SDK is configured from the region's environment, config identifier and
            // jurisdiction plus this app's version name, version code, package name and debug
            // flag.
            val builder = SDK.Builder().withSDKParams(SDK.SdkParams(region.envType, region.sportsConfigIdentifier, region.jurisdiction, null,
                    compat.versionName,  compat.versionCode.toString(),
                    activity.applicationContext.packageName, AndroidUtils.isDebugEnabled(activity.applicationInfo)))
                    .withRegionChangeListener {
                        it.startActivity(SingleAppSelectorActivity.createIntentOnRegionChange(application.applicationContext))
                    }.withCustomRepository(object : FirebaseRemoteRepository(region.envType) {
                        // Pins the remote config version to the region's value instead of one read
                        // from remote config.
                        override fun getFirebaseConfigVersion(remoteConfig: FirebaseRemoteConfig): String {
                            return region.sportsConfigVersion
                        }
                    }).withAnalyticsProvider(DefaultAnalyticsProvider().also { deepLinkHandler = it })
                    .withPushProvider(object : BasePushProvider(R.color.color_notification, R.color.color_notification) {
                        override val customerNotificationSmallIcon = R.drawable.notification_icon
                        override val customerNotificationLargeIcon = R.mipmap.ic_launcher
                        override val optInIcon = R.drawable.opt_in_image
                    }).build()
            val intent = SDK.createIntent(activity)
            // These flags clear the back stack so the SDK screen becomes the task root; they apply
            // when either argument is set.
            if (clearPreviousOnChange || clearCache) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        } else {
            // Deep links are no longer passed on once a non-sports region is opened.
            deepLinkHandler = null
            newUiScope.launch {
                val middleLayer = application.middleLayer
                // The middle layer is invalidated before the splash screen reloads the lobby for
                // the new region; before any casino has loaded (the region chosen at launch) there is
                // no session or gateway connection to end, as the selector's region change also checks.
                if (middleLayer.repository.isCasinoConfigInitialized) middleLayer.invalidateOnExit()
                val intent = SplashScreenActivity.createIntent(activity, region.loadPhpUrl, region.envType, null)
                // Only clearPreviousOnChange resets the task here; clearCache has no effect on
                // this path.
                if (clearPreviousOnChange) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(intent)
            }
        }
    }
}
