package com.bralevo.unified.splashscreen.compose.nav

import kotlinx.serialization.Serializable

/**
 * Singleton navigation destination; equality is by type, so every instance stands for the same
 * route.
 */
@Serializable
data object BlockedCountryScreen : SplashDestination()
