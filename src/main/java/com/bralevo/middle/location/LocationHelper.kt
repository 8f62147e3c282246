/*
 * Resolves the device's country code from a location fix and also offers direct location lookups.
 * Every lookup asks the LocationStrategy for a fix on the looper of one shared background thread,
 * which starts on first use. getCountryCode limits that request with a timeout and passes the fix,
 * or a placeholder Location when the failure is tolerated, to CountryCodeResolver. initialize
 * simply runs that path once and reports the outcome.
 */
package com.bralevo.middle.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.HandlerThread
import android.provider.Settings
import com.bralevo.middle.R
import com.bralevo.middle.location.strategy.LocationNotEnabledException
import com.bralevo.middle.location.strategy.LocationStrategy
import com.bralevo.middle.location.strategy.NoLocationException
import com.bralevo.middle.network.Network
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class LocationHelper(
    context: Context?,
    network: Network
) : LocationService {

    companion object {
        const val LOG_TAG = "LocationHelper"
        const val THREAD_NAME = "LocationThread"
        const val LOCATION_REQUEST_TIMEOUT_MS = 30_000L //30 seconds
    }

    private var latestLocation: Location? = null
    /**
     * A non-blank value here makes getCountryCode tolerate disabled location or a missing fix
     * instead of rethrowing.
     */
    private val singleAppEnabled = context?.getString(R.string.single_app_config)

    /**
     * All strategy requests are delivered on this one thread's looper, so they share it.
     */
    private val handlerThread: HandlerThread by lazy {
        HandlerThread(THREAD_NAME).apply { start() }
    }

    /**
     * A null context throws NullPointerException here, at construction.
     */
    private val locationStrategy: LocationStrategy = LocationStrategy.create(context!!)

    private val countryCodeResolver = CountryCodeResolver(context, network)

    override suspend fun getCountryCode(): String? {
        val location = try {
            withTimeout(LOCATION_REQUEST_TIMEOUT_MS) { // throws when no response from location service
                locationStrategy.getLocation(handlerThread.looper)
            }
        } catch (e: Throwable) {
            Logger.e(LOG_TAG, "Location request failure: $e")
            // Only these two errors are rethrown, and only when the single-app string is null or
            // blank.
            if(e is LocationNotEnabledException || e is NoLocationException) {
                if(singleAppEnabled.isNullOrBlank()) {
                    throw e
                }
            }
            // A placeholder Location with provider "NONE" and no real fix, handed to the resolver
            // in place of a real fix.
            Location("NONE")
        }
        return countryCodeResolver.getCountryCode(location)
    }

    override suspend fun getLatestLocation(): Location {
        return withContext(Dispatchers.IO) {
            // The first fix is stored, and later calls return it without asking the strategy
            // again.
            if (latestLocation == null) {
                latestLocation = locationStrategy.getLocation(handlerThread.looper)
            }
            return@withContext latestLocation!!
        }
    }

    override suspend fun getLocation(): Location {
        return withContext(Dispatchers.IO) {
            // Uncached and without a timeout, so each call waits for a fresh fix; a null fix
            // throws NullPointerException.
            return@withContext locationStrategy.getLocation(handlerThread.looper)!!
        }
    }

    override suspend fun initialize() {
        try {
            getCountryCode()
            Logger.i(LOG_TAG, "Initialized")
        } catch (error: Throwable) {
            Logger.e(LOG_TAG, "Failed to initialize, error: ${error.message}")
            // Rethrown so the caller learns that initialization failed.
            throw error
        }
    }

    override fun isLocationEnabled(context: Context): Boolean {
        // API 28 and above asks LocationManager directly; older versions read the LOCATION_MODE
        // setting, treating a missing value as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        } else {
            val locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        }
    }
}
