/*
 * External-links section of the config JSON; its urls supply the forgot-details and registration
 * addresses saved to preferences.
 */
package com.zennetix.sportsdk.customer_config_json

import androidx.annotation.Keep

@Keep
data class ExternalLinks(
    val casinoLink: String?,
    val urls: URLs,
    val values: Values
)
