/*
 * A Moshi-mapped session token with optional issuer and nested expiration and creation Time
 * objects. Every property has a default (null, or 0 for maxIdlePeriod), so any key may be absent
 * from the JSON.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionTokenData(
    @Json(name = "sessionToken") val sessionToken: String? = null,
    @Json(name = "issuerSystemId") val issuerSystemId: String? = null,
    @Json(name = "expirationTime") val expirationTime: Time? = null,
    @Json(name = "creationTime") val creationTime: Time? = null,
    @Json(name = "maxIdlePeriod") val maxIdlePeriod: Int = 0
){
    @JsonClass(generateAdapter = true)
    class Time(
        @Json(name = "timestamp") val timestamp: String? = null
    )
}
