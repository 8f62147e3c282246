/*
 * Holds two AppInfo lists, read from more_items and main_screen_more_items, each defaulting to an
 * empty list when its key is absent.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.AppInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MoreAppsConfig(
    @Json(name = "more_items")
    var appsInfo: List<AppInfo> = ArrayList(),
    @Json(name = "main_screen_more_items")
    val mainScreenAppsInfo: List<AppInfo> = ArrayList(),
)
