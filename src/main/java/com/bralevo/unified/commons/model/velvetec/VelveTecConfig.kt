/*
 * Holds settings read from JSON, mapping snake_case keys to properties. Each property falls back
 * to its declared default when its key is absent, and the custom parameters map stays null unless
 * it is given.
 */
package com.bralevo.unified.commons.model.velvetec

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi for a dedicated adapter class instead of reflection, and the Json names above set the
 * keys it uses.
 */
@JsonClass(generateAdapter = true)
data class VelveTecConfig(
    @Json(name = "enabled")
    val isEnabled: Boolean = false,
    @Json(name = "check_on_login")
    val isCheckOnLogin: Boolean = false,
    @Json(name = "check_on_sports_page")
    val isCheckOnSportsPage: Boolean = false,
    @Json(name = "block_sports_page_if_check_failed")
    val blockSportsPageIfCheckFailed: Boolean = false,
    @Json(name = "recheck_attempts")
    val recheckAttempts: Int = 5,
    @Json(name = "timeout_interval")
    val timeoutInterval: Long = 60,
    @Json(name = "custom_parameters")
    val velveTecCustomParameters: Map<String, String>? = null,
    @Json(name = "show_bluetooth_warning")
    val showBluetoothWarning: Boolean = false,
    @Json(name = "velvetec_success_delay_millis")
    val velvetecSuccessDelayMillis: Int = 1000
)
