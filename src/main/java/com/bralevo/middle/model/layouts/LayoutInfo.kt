/*
 * Moshi-mapped layout settings: two icon flags that fall back to false when absent, plus
 * placeholder image and background color strings that must be present.
 */
package com.bralevo.middle.model.layouts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LayoutInfo(
    @Json(name = "gameIconWithBg")
    val isGameIconWithBg: Boolean = false,

    @Json(name = "gameIconWithName")
    val isGameIconWithName: Boolean = false,

    @Json(name = "placeholder_image")
    val placeholderImage: String,

    @Json(name = "placeholder_background_color")
    val placeholderBgColor: String
)
