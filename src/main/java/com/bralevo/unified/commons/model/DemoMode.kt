/*
 * Holds two demo-mode flags read from snake_case JSON keys, each false when its key is absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DemoMode(
    @Json(name = "logged_in_enabled") val isLoggedInEnabled: Boolean = false,
    @Json(name = "logged_out_enabled") val isLoggedOutEnabled: Boolean = false,
)
