package com.bralevo.middle.features.geolocation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bralevo.unified.commons.ext.isGPSEnabled

/**
 * Registered for LocationManager.PROVIDERS_CHANGED_ACTION: tells its listener whether GPS is on or
 * off after each change of the location providers.
 */
class GpsLocationReceiver : BroadcastReceiver() {
    var gpsLocationListener: GpsLocationListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (context.isGPSEnabled()) gpsLocationListener?.onEnabled() else gpsLocationListener?.onDisabled()
    }

    interface GpsLocationListener {
        fun onEnabled()
        fun onDisabled()
    }
}
