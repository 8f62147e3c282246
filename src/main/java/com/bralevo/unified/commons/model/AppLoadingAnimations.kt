/*
 * Declares the names of the loading animations. A key missing from the JSON leaves that name as an
 * empty string.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppLoadingAnimations(
        @Json(name = "logo_animation")
        val logoAnimation: String  = "",
        @Json(name = "progress_indicator_animation")
        val progressIndicatorAnimation: String = ""
)
