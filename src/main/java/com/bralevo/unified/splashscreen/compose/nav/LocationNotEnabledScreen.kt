/*
 * Serializable splash destination for the location-not-enabled state, optionally holding an
 * ApiException.
 */
package com.bralevo.unified.splashscreen.compose.nav

import com.google.android.gms.common.api.ApiException
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LocationNotEnabledScreen(@Transient val exception: ApiException? = null) : SplashDestination()
