/*
 * Moshi model whose android_enabled key sets isEnabled, which is false when the key is absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateUs(
    @Json(name = "android_enabled")
    val isEnabled: Boolean = false
)
