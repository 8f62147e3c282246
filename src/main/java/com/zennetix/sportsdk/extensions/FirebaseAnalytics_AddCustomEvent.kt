/*
 * Logs a Firebase Analytics event only when the config enables the feature, with at most one
 * string parameter.
 */
package com.zennetix.sportsdk.extensions

import android.content.Context
import android.os.Bundle
import com.zennetix.sportsdk.repository.data.Config
import com.google.firebase.analytics.FirebaseAnalytics

internal fun Context.addFirebaseAnalyticsCustomEvent(
    config: Config,
    eventName: String,
    parameterName: String = "",
    parameterValue: String = ""
) {
    if (config.features.firebaseAnalytics) {
        with(Bundle()) {
            // An empty name logs the event with an empty bundle.
            if (parameterName != "") putString(parameterName, parameterValue)

            // The labelled this is the Context receiver; plain this is the Bundle inside with.
            FirebaseAnalytics.getInstance(this@addFirebaseAnalyticsCustomEvent).logEvent(eventName, this)
        }
    }
}
