/*
 * Holds two boolean flags read from the JSON keys enabled and birthday_required; each is false
 * when its key is absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestoreUsername(
    @Json(name = "enabled")
    val isEnabled: Boolean = false,

    @Json(name = "birthday_required")
    val isBirthdayRequired: Boolean = false
)
