/*
 * Holds one tab bar overlay entry: a reference id and a style id, each defaulting to an empty
 * string.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TabbarOverlayItem(
    @Json(name = "tabbar_reference_id") val tabbarRefId: String = "",
    @Json(name = "style_id") val styleId: String = ""
)
