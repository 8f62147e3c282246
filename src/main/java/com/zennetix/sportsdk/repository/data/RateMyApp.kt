/*
 * Configures a rating prompt mapped from JSON: off by default, with a path and a launch-count
 * threshold.
 */
package com.zennetix.sportsdk.repository.data

import com.google.gson.annotations.SerializedName

data class RateMyApp(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("environmentPath")
    val environmentPath: String = "",
    @SerializedName("launchesUntilPrompt")
    val launchesUntilPrompt: Int = 5
)
