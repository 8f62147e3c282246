/*
 * Gets one location fix through the Play services fused provider inside a cancellable suspension.
 * It first builds a high-accuracy single-update request and checks the device's location settings
 * against it. Updates start only when that check succeeds, and a failed check ends the call with
 * LocationNotEnabledException. The callback stops updates on the first result and completes with
 * its newest location, and cancellation also stops them.
 */
package com.bralevo.middle.location.strategy

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onError
import com.bralevo.unified.utils.coroutines.onSuccess
import kotlinx.coroutines.suspendCancellableCoroutine

class PlayServicesLocationStrategy(context: Context) : LocationStrategy() {
    private val context = context
    private val locationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @SuppressLint("MissingPermission")
    override suspend fun getLocation(looper: Looper?): Location? =
        suspendCancellableCoroutine { continuation ->
            Logger.v { "getLocation" }
            // The request uses high accuracy with a 10_000 ms interval, granularity matching the
            // granted permission, waiting for an accurate fix, and at most one update.
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000)
                .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                .setWaitForAccurateLocation(true)
                .setMaxUpdates(1)
                .build()

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    Logger.v { "onLocationResult: $locationResult" }
                    locationProviderClient.removeLocationUpdates(this)
                    // Results are ordered oldest first, so last() is the newest fix; an empty
                    // batch becomes NoLocationException.
                    if (locationResult.locations.isEmpty()) continuation.onError(NoLocationException())
                    else continuation.onSuccess(locationResult.locations.last())
                }
            }

            // The settings check runs first, and updates are requested only from its completion
            // listener.
            LocationSettingsRequest.Builder()
                .setAlwaysShow(true)
                .addLocationRequest(locationRequest)
                .build()
                .run {
                    LocationServices.getSettingsClient(context)
                        .checkLocationSettings(this)
                        .addOnCompleteListener { task ->
                            try {
                                // getResult throws the ApiException when the settings do not
                                // satisfy the request, and the catch turns it into
                                // LocationNotEnabledException.
                                val response = task.getResult(ApiException::class.java)
                                Logger.v { "test response = ${response?.locationSettingsStates}" }
                                // The looper is passed as given, with no fallback to the main
                                // looper of the kind the platform strategy applies.
                                locationProviderClient.requestLocationUpdates(
                                    locationRequest, locationCallback, looper
                                )
                            } catch (e: ApiException) {
                                continuation.onError(LocationNotEnabledException(e))
                            }
                        }
                        .addOnFailureListener { }
                }

            // Removing the callback here stops updates if the call is cancelled while it waits for
            // a fix.
            continuation.invokeOnCancellation {
                Logger.v { "canceled the job" }
                locationProviderClient.removeLocationUpdates(locationCallback)
            }
        }
}
