/*
 * Picks how to get one location fix: the Play services fused provider when availability reports
 * SUCCESS, otherwise the platform LocationManager.
 */
package com.bralevo.middle.location.strategy

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

abstract class LocationStrategy {
    companion object {
        @JvmStatic
        fun create(context: Context): LocationStrategy {
            // Any other availability result, such as missing or outdated services, selects the
            // platform path.
            return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                PlayServicesLocationStrategy(context)
            } else {
                PlatformLocationStrategy(context)
            }
        }
    }

    abstract suspend fun getLocation(looper: Looper? = null): Location?
}
