package com.bralevo.unified.splashscreen.compose.nav

import kotlinx.serialization.Serializable

/**
 * Singleton destination; equality depends only on type, so all instances map to one route.
 */
@Serializable
data object PleaseUpdateYourLocationSettingsScreen : SplashDestination()
