package com.bralevo.unified.commons.ext

import android.content.Context
import android.location.LocationManager

/**
 * Whether the device's GPS location provider is switched on.
 */
fun Context.isGPSEnabled(): Boolean =
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
