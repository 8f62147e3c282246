/*
 * Open JSON model for update info: a force flag, a version and a URL, defaulting to false and
 * empty strings.
 */
package com.bralevo.singleapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Update(
    @Json(name = "forceUpdate")
    open val forceUpdate: Boolean = false,
    @Json(name = "version")
    open val version: String = "",
    @Json(name = "url")
    open val url: String = ""
)
