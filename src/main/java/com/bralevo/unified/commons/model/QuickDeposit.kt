/*
 * Holds two quick-deposit flags, read from "enabled" and "enable_promo_input", both defaulting to
 * false.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QuickDeposit(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "enable_promo_input")
    val enabledPromo: Boolean = false,
)
