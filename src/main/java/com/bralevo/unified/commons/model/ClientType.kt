package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds ClientTypeJsonAdapter for this class, and any key missing from the JSON falls back
 * to the default declared here, so parsing "{}" gives a disabled client type with all params null.
 */
@JsonClass(generateAdapter = true)
public data class ClientType(
    /**
     * Defines if the client type param should be added or not.
     * false - don't add parameter
     * true - add parameter
     */
    @Json(name = "enabled") val enabled: Boolean = false,
    /**
     * Default value of the client type param when not defined another value for casino or sports.
     */
    @Json(name = "default_value") val defaultValue: String? = null,
    /**
     * Client type value for casino.
     */
    @Json(name = "casino_param") val casinoParam: String? = null,
    /**
     * Client type value for sports.
     */
    @Json(name = "sports_param") val sportsParam: String? = null
)
