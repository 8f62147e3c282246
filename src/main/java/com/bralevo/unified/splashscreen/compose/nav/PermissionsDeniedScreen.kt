package com.bralevo.unified.splashscreen.compose.nav

import kotlinx.serialization.Serializable

/**
 * Singleton destination; equals and hashCode treat every instance of the type as the same route.
 */
@Serializable
data object PermissionsDeniedScreen : SplashDestination()
