package com.bralevo.unified.splashscreen.compose.nav

import kotlinx.serialization.Serializable

/**
 * Singleton destination whose instances all compare equal and hash alike.
 */
@Serializable
data object SplashLoadingScreen : SplashDestination()
