/*
 * Holds welcome onboarding settings read from JSON, with defaults of disabled and a threshold of
 * 2.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeOnboarding(
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "app_launch_threshold") val appLaunchThreshold: Int = 2
)
