/*
 * Holds an optional holding page URL and an optional map of maintenance URLs, both null when
 * absent.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DefaultUrlsConfig(
    @Json(name = "holding_page") val holdingPage: String? = null,
    @Json(name = "default_maintenance_url") val defaultMaintenanceUrls: Map<String, String>? = null
)
