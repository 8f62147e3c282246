/*
 * Holds a required type string and a nullable value, read from the keys "type" and "value".
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Trigger(
    @Json(name = "type") val type: String,
    @Json(name = "value") val value: String?
)
