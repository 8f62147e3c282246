/*
 * Moshi model for rate-app settings: if a key is missing, the tag stays null and each count
 * defaults to 3.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateApp(

    @Json(name = "rate_app_tag")
    val rateAppTag: String? = null,

    @Json(name = "tag_expiry_period_days")
    val tagExpiryPeriodDays: Int = 3,

    @Json(name = "positive_review_threshold")
    val positiveReviewThreshold: Int = 3
)
