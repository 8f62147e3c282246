/*
 * Holds a feature flag and a store package name, read from JSON by a generated Moshi adapter.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SuicideFeature(
    @Json(name = "enabled")
    val isEnabled: Boolean = false,
    @Json(name = "googleStorePackageName")
    val googleStorePackageName: String = ""
)
