package com.bralevo.unified.splashscreen.compose.nav

import kotlinx.serialization.Serializable

/**
 * Singleton navigation destination compared by type, so all instances represent one route.
 */
@Serializable
data object MaintenanceNativeScreen : SplashDestination()
