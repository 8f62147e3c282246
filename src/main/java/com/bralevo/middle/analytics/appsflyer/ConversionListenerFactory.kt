/*
 * Picks the AppsFlyer conversion listener for the app by reading a string resource, so the choice
 * is set by resources rather than by code.
 */
package com.bralevo.middle.analytics.appsflyer

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.R
import com.bralevo.unified.commons.analytics.SimpleTracker

object ConversionListenerFactory {

    fun getAppsFlyerConversionListener(
        application: Application,
        simpleTracker: SimpleTracker,
        middleLayer: MiddleLayer
    ): AppsFlyerConversionListener {
        // One exact resource value selects the alternate listener; any other value, including an
        // empty one, falls back to DefaultConversionListener.
        return when (application.resources.getString(R.string.apps_flyer_listener)) {
            "SunVegas" -> SunVegasConversionListener(application, simpleTracker, middleLayer)
            else -> DefaultConversionListener(application, simpleTracker, middleLayer)
        }
    }
}
