/*
 * Holds the properties of one connection event, keyed by their JSON names. Only casino is
 * required. Every other field may be absent or null when read by
 * MixPanelConnectionDetailsJsonAdapter.
 */
package com.bralevo.middle.mixpanel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MixPanelConnectionDetails(
    @Json(name = "Casino") val casino: String,
    @Json(name = "Origin") val origin: String?,
    @Json(name = "Success") val success: Boolean?,
    @Json(name = "Time") val time: Long?,
    @Json(name = "Version") val version: Long?,
    @Json(name = "targetHost") val targetHost: String?,
    @Json(name = "targetIp") val targetIp: String?,
    @Json(name = "targetService") val targetService: String?,
    @Json(name = "token") val token: String?
)
