/*
 * Moshi model of one endpoint: url and type must be present, while response_category may be null
 * or absent.
 */
package com.bralevo.middle.model.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SDKEndpointAPI(
    @Json(name = "url") val url: String,
    @Json(name = "type") val type: String,
    @Json(name = "response_category") val responseCategory: String?
)
