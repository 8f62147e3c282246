/*
 * Mutable value and type pair that Moshi maps from JSON; either field may be null.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlayerTagValue(
    @Json(name = "value")
    var value: String? = null,

    @Json(name = "type")
    var type: String? = null
)
