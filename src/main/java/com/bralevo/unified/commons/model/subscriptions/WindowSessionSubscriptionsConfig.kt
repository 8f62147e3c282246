package com.bralevo.unified.commons.model.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An action type subscriptions configuration.
 */
@JsonClass(generateAdapter = true)
class WindowSessionSubscriptionsConfig(
        /** Actions monitoring configuration */
        @Json(name = "actionTypes") val actionTypes: List<String> = listOf(),

        /** Player data monitoring configuration */
        @Json(name = "playerData") val playerData: List<Int> = listOf()
)
