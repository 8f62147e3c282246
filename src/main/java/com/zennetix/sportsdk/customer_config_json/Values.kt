/*
 * Base URL and parameter strings nested in the external links section; either may be null.
 */
package com.zennetix.sportsdk.customer_config_json

import androidx.annotation.Keep

@Keep
data class Values(
    val baseUrl: String?,
    val parameters: String?
)
