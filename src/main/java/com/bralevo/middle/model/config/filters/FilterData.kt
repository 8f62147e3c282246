/*
 * One filter: its UI filter id and game ids, each empty when missing from JSON.
 */
package com.bralevo.middle.model.config.filters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FilterData(
    @Json(name = "string:ui_filter_id") val filterId: String = "",
    @Json(name = "game_list") val gameIds: MutableList<String> = mutableListOf()
)
