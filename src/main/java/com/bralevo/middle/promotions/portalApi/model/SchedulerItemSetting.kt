/*
 * Holds one scheduling condition as a pair of type and duration strings.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchedulerItemSetting(
    val conditionType: String,
    val conditionDuration: String
)
