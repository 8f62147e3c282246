/*
 * Holds the statistic types to subscribe to, read from the statisticTypes key and empty when that
 * key is absent.
 */
package com.bralevo.unified.commons.model.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StatisticsSubscriptionsConfig(
    @Json(name = "statisticTypes")
    val statisticTypes: List<String> = emptyList()
)
