package com.bralevo.middle.model.config

import com.squareup.moshi.Json

/**
 * The "Error" section an external json adapter script may return: an error code and the update
 * links keyed by package name.
 */
class ErrorConfig(
    @Json(name = "code") val code: String? = null,
    @Json(name = "links_for_update") val linksForUpdate_2: Map<String, String> = emptyMap(),
)
