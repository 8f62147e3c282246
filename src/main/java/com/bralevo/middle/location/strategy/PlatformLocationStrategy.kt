/*
 * Gets one location fix from the platform LocationManager inside a cancellable suspension. It
 * reads which of the GPS, network and passive providers are enabled. It fails at once with
 * LocationNotEnabledException when neither GPS nor network is on, and otherwise asks each enabled
 * provider for a single update through one shared listener. The first fix delivered removes that
 * listener from all providers and completes the call, and cancellation removes it as well.
 */
package com.bralevo.middle.location.strategy

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onError
import com.bralevo.unified.utils.coroutines.onSuccess
import kotlinx.coroutines.suspendCancellableCoroutine

class PlatformLocationStrategy(context: Context) : LocationStrategy() {
    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    override suspend fun getLocation(looper: Looper?): Location? =
        suspendCancellableCoroutine { continuation ->
            Logger.v { "getLocation" }

            // A provider whose state can't be read counts as disabled
            val gpsLocation = try {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (e: Throwable) {
                false
            }
            val networkLocation = try {
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (e: Throwable) {
                false
            }
            val passiveLocation = try {
                locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)
            } catch (e: Throwable) {
                false
            }

            // Passive alone is not enough: with GPS and network off and passive on, the call still
            // fails.
            if (!gpsLocation && !networkLocation) {
                continuation.onError(LocationNotEnabledException(null))
            } else {
                val listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        Logger.v { "onLocationChanged: $location" }
                        // Because all requests share this listener, removing it also withdraws the
                        // single-update requests still pending on the other providers.
                        locationManager.removeUpdates(this)
                        continuation.onSuccess(location)
                    }

                    override fun onStatusChanged(
                        provider: String?,
                        status: Int,
                        extras: Bundle?
                    ) = Unit

                    override fun onProviderEnabled(provider: String) = Unit
                    override fun onProviderDisabled(provider: String) = Unit
                }
                // Callbacks run on the caller's looper if one is given, else on the main thread's
                // looper.
                val realLooper = looper ?: Looper.getMainLooper()
                // This is registered before any request, so a cancellation at any point
                // unregisters the listener from every provider.
                continuation.invokeOnCancellation { locationManager.removeUpdates(listener) }
                if (gpsLocation) {
                    locationManager.requestSingleUpdate(
                        LocationManager.GPS_PROVIDER, listener, realLooper
                    )
                }
                if (networkLocation) {
                    locationManager.requestSingleUpdate(
                        LocationManager.NETWORK_PROVIDER, listener, realLooper
                    )
                }
                // Passive is only requested alongside GPS or network, because this branch is
                // reached only when one of them is enabled.
                if (passiveLocation) {
                    locationManager.requestSingleUpdate(
                        LocationManager.PASSIVE_PROVIDER, listener, realLooper
                    )
                }
            }
        }
}
