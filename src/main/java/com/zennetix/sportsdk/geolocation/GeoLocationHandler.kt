/*
 * Enforces a country allow-list on the host activity by tracking the device location and
 * reverse-geocoding it to a country code. The init block restores the enabled flag and allowed
 * countries from shared preferences, then applies the current config, which either stops location
 * updates or starts fused updates after checking permission and location settings. Each location
 * result first passes a mock-location and VPN check, then is geocoded in a coroutine, and the
 * country code is compared with the allowed list on the UI thread, showing or dismissing a
 * blocking dialog. Visibility flags and a resolution-in-progress flag are shared between these
 * callbacks so the same dialog is not stacked, and a collected resolution-result flow reports
 * whether the user turned location on.
 */
package com.zennetix.sportsdk.geolocation

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.isFromMockProvider
import com.zennetix.sportsdk.extensions.isVpnOn
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.data.GeoRestrictions
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.utils.AlertDialogHandler
import com.zennetix.sportsdk.utils.coroutines.ioScopeNonCancelable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.zennetix.sportsdk.utils.Keys
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GeoLocationHandler(var context: Context, val config: Config) {

    /**
     * The cast throws ClassCastException unless the context is a MainWebViewActivity; every
     * dialog, permission request and the resolution-result flow rely on this activity.
     */
    private val activity = (context as MainWebViewActivity)
    /**
     * Persists the enabled flag and allowed countries so that init can restore them before the
     * config is applied.
     */
    private val prefsManager: SharedPrefsManager = SharedPrefsManager(context)
    /**
     * Guards the restriction dialog so each new location result does not create it again; the
     * dialog's buttons reset it.
     */
    private var dialogIsVisible = false
    /**
     * Shared by the availability callback and the resolution-result collector so only one
     * "location off" dialog is shown at a time.
     */
    private var noLocationDialogVisible = false

    // List to store allowed countries
    private var allowedCountries: MutableList<String> = mutableListOf()

    // Initialize the AlertDialogHandler
    private val alertDialogHandler by lazy { AlertDialogHandler(activity) }

    // Initialize the FusedLocationProviderClient
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Assigned only in startLocationUpdates; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationRequest: LocationRequest // Store location request

    // Geo restriction settings
    private var geoRestrictionEnabled: Boolean = false


    /**
     * Set when a settings resolution is launched and cleared by the resolution-result collector or
     * when launching fails, so repeated startLocationUpdates calls do not open a second
     * resolution.
     */
    private var resolutionInProgress = false

    /**
     * Kept so destroy can cancel the collection of the activity's resolution results.
     */
    private var resolutionJob: Job? = null

    // Define a LocationCallback to receive location updates
    private val locationCallback = object : LocationCallback() {
        // Both conditions must hold: the fused provider reports no availability and system
        // location is actually off. Enable opens the system location settings; Close finishes the
        // activity.
        override fun onLocationAvailability(availability: LocationAvailability) {
            if (availability?.isLocationAvailable == false && !isLocationOn()) {
                if (noLocationDialogVisible) return
                noLocationDialogVisible = true
                alertDialogHandler.createAlertDialog(
                    title = activity.resources.getString(R.string.location_not_on_title),
                    message = activity.resources.getString(R.string.location_not_on_message),
                    positiveButtonText = activity.resources.getString(R.string.enable),
                    negativeButtonText = activity.resources.getString(R.string.close),
                    positiveButtonCompletion = {
                        noLocationDialogVisible = false
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }, negativeButtonCompletion = {
                    activity.finish()
                })
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            val isMocked = locationResult.isFromMockProvider()
            val vpnEnabled = context.isVpnOn()
            // isMocked is compared with true because it is nullable, so null counts as not mocked.
            // Example: a mocked result in a debug build, or with mockLocationChecker off, skips
            // the dialog and still reaches onLocationChanged.
            if (isMocked == true || vpnEnabled) {
                if (config.geoRestriction.mockLocationChecker && SDK.sdkParams.isDebug.not()) {
                    showMockLocationDialog()
                    return
                }
            }
            // Called when device location information is available.
            onLocationChanged(locationResult?.lastLocation)
        }
    }

    // Function to handle the location change
    fun onLocationChanged(location: Location?) {
        // Results without a last location are ignored.
        if (location == null) return
        // If restriction was turned off, the next result stops updates instead of being geocoded.
        if (!geoRestrictionEnabled) {
            disableGeoRestriction()
            return
        }
        // Get the geographic location from the coordinates
        val geocoder = Geocoder(context, Locale.getDefault())
        // The blocking geocoder lookup runs in a coroutine, and its result is brought back with
        // runOnUiThread before any dialog or flag is touched.
        ioScopeNonCancelable.launch {
            // Only one address is requested. An IOException, an IllegalArgumentException or a null
            // result all become an empty list, which is handled exactly like a disallowed country.
            val address = try {
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
            } catch (e: IOException) {
                e.localizedMessage
                null
            } catch (e: IllegalArgumentException) {
                e.localizedMessage
                null
            } ?: emptyList()
            activity.runOnUiThread {
                // Retry stops updates and reruns the permission check, which restarts updates;
                // Close stops updates and finishes the activity.
                val dialogAction: () -> Unit = {
                    // Handle the case when the user is not in an allowed country
                    if (!dialogIsVisible) {
                        alertDialogHandler.createAlertDialog(
                            title = activity.resources.getString(R.string.location_restriction_title),
                            message = activity.resources.getString(R.string.location_restriction_message),
                            positiveButtonText = activity.resources.getString(R.string.retry),
                            negativeButtonText = activity.resources.getString(R.string.close),
                            positiveButtonCompletion = {
                                dialogIsVisible = false
                                stopLocationUpdates()
                                checkPermissionForLocation(activity)
                            }, negativeButtonCompletion = {
                                dialogIsVisible = false
                                stopLocationUpdates()
                                activity.finish()
                            },
                        )
                        // Set right after creation so that later results arriving while the dialog
                        // is open do not stack another one.
                        dialogIsVisible = true
                    }
                }
                // Example: with allowed ["US", "CA"], a geocoded "CA" dismisses the dialog, while
                // "MX" or no address shows it.
                if (address.isNotEmpty()) {
                    val countryCode = address[0].countryCode
                    // Check if the user's country is allowed
                    if (countryCode in allowedCountries) {
                        // Clears the flag and dismisses the handler's dialog, so a restriction
                        // dialog already on screen goes away once the user is back in an allowed
                        // country.
                        dialogIsVisible = false
                        alertDialogHandler.dismissDialog()
                    } else dialogAction.invoke()
                } else dialogAction.invoke()
            }
        }
    }

    /**
     * Updates are removed before the client is nulled, since stopLocationUpdates does nothing once
     * the client is null.
     */
    fun destroy() {
        stopLocationUpdates()
        fusedLocationProviderClient = null
        resolutionJob?.cancel()
        alertDialogHandler.destroy()
    }

    /**
     * When permission is missing only the request is made; the grant result arrives through the
     * activity's permission-result callback, not here.
     */
    fun checkPermissionForLocation(activity: Activity) {
        if (context.checkSelfPermission(ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
            startLocationUpdates()
        } else {
            // Request the missing permissions
            ActivityCompat.requestPermissions(
                activity, arrayOf(ACCESS_FINE_LOCATION),
                Keys.Permissions.REQUEST_PERMISSION_LOCATION
            )
        }
    }


    /**
     * The dialog handler is destroyed only if the restriction dialog is flagged as visible.
     */
    fun disableGeoRestriction() {
        // Stop location updates
        stopLocationUpdates()
        // Perform cleanup or disable components if necessary
        if (dialogIsVisible) {
            alertDialogHandler.destroy()
            dialogIsVisible = false
        }
    }

    // Function to check if location services are on
    fun isLocationOn(): Boolean {
        // Check for location services on devices with different API levels
        val locationMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above the boolean is mapped to 1 or 0, so both branches compare
            // against LOCATION_MODE_OFF.
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isLocationEnabled) 1 else 0
        } else {
            // For older devices, check the location mode
            Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, 0)
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    // Function to check if the user is in an allowed country
    fun isUserInAllowedCountry(userCountryCode: String?): Boolean {
        // A null code never matches, because the list holds only non-null strings.
        return allowedCountries.contains(userCountryCode)
    }

    // Function to show the mock location dialog
    private fun showMockLocationDialog() {
        // Uses the same buttons as the restriction dialog: Retry reruns the permission check,
        // Close finishes the activity.
        alertDialogHandler.createAlertDialog(
            title = activity.resources.getString(R.string.location_restriction_title),
            message = activity.resources.getString(R.string.try_disable_mock_location),
            positiveButtonText = activity.resources.getString(R.string.retry),
            negativeButtonText = activity.resources.getString(R.string.close),
            positiveButtonCompletion = {
                dialogIsVisible = false
                stopLocationUpdates()
                checkPermissionForLocation(activity)
            }, negativeButtonCompletion = {
                dialogIsVisible = false
                stopLocationUpdates()
                activity.finish()
            },
        )
    }

    /**
     * The lint suppression rests on the permission check at the top of this method.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Check for location permission
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // After requesting permission it returns, so updates start only when
            // checkPermissionForLocation runs again with the permission granted.
            checkPermissionForLocation(activity)
            return
        }
        // Create a LocationRequest with the desired priority and interval
        locationRequest = LocationRequest().apply { // Assign to class-level variable
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(Keys.GeoLocation.TEN_MINUTE_INTERVAL)
        }
        // Create a LocationSettingsRequest
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(context)
        // Only failures are handled. A non-resolvable exception yields a null status code and
        // nothing happens; a resolvable one launches the system dialog, whose answer comes back
        // through activity.resolutionResult. Updates are requested below whatever the check
        // returns, because the check completes asynchronously.
        settingsClient.checkLocationSettings(builder.build()).addOnFailureListener { exception ->
            try {
                val apiException: ApiException? = exception as? ResolvableApiException
                val statusCode = apiException?.statusCode
                // Skips a second resolution while one is still waiting for the user.
                if (resolutionInProgress) return@addOnFailureListener
                if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    resolutionInProgress = true
                    (exception as ResolvableApiException).startResolutionForResult(activity, Keys.Permissions.LOCATION_ENABLE)
                }
            } catch (ex: Exception) {
                // If launching the resolution throws, the flag is reset so a later call can try
                // again.
                resolutionInProgress = false
                Log.e(TAG, Log.getStackTraceString(ex))
            }
        }
        // Initialize the FusedLocationProviderClient
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // Request location updates using the FusedLocationProviderClient
        fusedLocationProviderClient?.requestLocationUpdates(
            locationRequest, locationCallback,
            Looper.myLooper()
        )
    }

    /**
     * Reapplies the config passed to the constructor, overriding whatever init restored from
     * preferences.
     */
    fun startObserveGeoRestriction() {
        updateGeoRestrictionConfiguration(config.geoRestriction)
    }

    // Stop location updates
    private fun stopLocationUpdates() {
        // Does nothing before the first start or after destroy, when the client is null.
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
    }

    // Function to update geo restriction configuration
    fun updateGeoRestrictionConfiguration(geoRestrictionConfig: GeoRestrictions) {
        // Preferences are written only when the flag or the list actually changes.
        val enabled = geoRestrictionConfig.enabled
        // Check if the enabled state has changed
        if (geoRestrictionEnabled != enabled) {
            // Update the enabled state
            geoRestrictionEnabled = enabled
            // Save the updated enabled state to SharedPreferences
            prefsManager.put(SharedPrefKeys.GEO_RESTRICTION_ENABLED, enabled)
        }
        // Get the allowed countries list from the configuration
        val allowedCountries = geoRestrictionConfig.allowedCountries
        // Check if the allowed countries have changed
        if (this.allowedCountries != allowedCountries) {
            // Update the allowed countries list
            this@GeoLocationHandler.allowedCountries.clear()
            // The list comparison depends on order, so a list holding the same countries in
            // another order counts as a change.
            for (country in allowedCountries) this@GeoLocationHandler.allowedCountries.add(country)
            // Save the updated allowed countries set to SharedPreferences
            val allowedCountriesSet = allowedCountries.toMutableSet()
            // Stored as a set, so duplicates are dropped and order is lost; init reads it back as
            // a list in the set's order.
            prefsManager.putStringSet(
                SharedPrefKeys.GEO_RESTRICTION_ALLOWED_COUNTRIES,
                allowedCountriesSet
            )
            // Updates are stopped so that the restart on the following line begins fresh with the
            // new list; if the config is disabled, the following line calls disableGeoRestriction
            // instead.
            stopLocationUpdates()
        }
        // If the enabled state is true, start or restart location updates
        if (!enabled) disableGeoRestriction() else startLocationUpdates()
    }

    /**
     * Restoring from preferences must come first: enabled defaults to true when nothing was saved,
     * and startObserveGeoRestriction then compares against these values. Example: saved true with
     * config false counts as a change, writes false and stops updates.
     */
    init {
        // Read the initial geo restriction configuration from SharedPreferences
        geoRestrictionEnabled =
            prefsManager.getBoolean(SharedPrefKeys.GEO_RESTRICTION_ENABLED, true)
        val savedCountries =
            prefsManager.getStringSet(SharedPrefKeys.GEO_RESTRICTION_ALLOWED_COUNTRIES)
        // With no saved set the list stays empty.
        allowedCountries = savedCountries?.toMutableList() ?: allowedCountries
        startObserveGeoRestriction()
        // Observe Resolution Result
        resolutionJob = activity.resolutionResult.flowOn(Dispatchers.IO).onEach { isResolved ->
            if (!isResolved && !noLocationDialogVisible) {
                // A false result with no dialog open shows the "location off" dialog. Enable
                // restarts updates, which reruns the settings check and can launch the resolution
                // again.
                noLocationDialogVisible = true
                alertDialogHandler.createAlertDialog(
                    title = activity.resources.getString(R.string.location_not_on_title),
                    message = activity.resources.getString(R.string.location_not_on_message),
                    positiveButtonText = activity.resources.getString(R.string.enable),
                    negativeButtonText = activity.resources.getString(R.string.close),
                    positiveButtonCompletion = {
                        noLocationDialogVisible = false
                        stopLocationUpdates()
                        startLocationUpdates()
                    }, negativeButtonCompletion = {
                    activity.finish()
                })
            }
            // Cleared for either outcome so the next startLocationUpdates can launch a resolution
            // again.
            resolutionInProgress = false
        }.onCompletion { }.catch {
            // A failure in the flow is logged and ends the collection.
            Log.e("Flow", it.message, it)
        }.launchIn(ioScopeNonCancelable)
    }

    companion object {
        /**
         * Log tag used when the settings resolution fails to launch.
         */
        const val TAG = "GeoLocationHandler"
    }
}
