/*
 * Settings for an account history review, read by Moshi. Each field maps to a snake_case JSON key.
 * A missing key falls back to its default, so an empty JSON object yields a disabled config with
 * empty tags.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountHistoryReviewConfig(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "review_tag")
    val reviewTag: ReviewTag = ReviewTag(),
    @Json(name = "skip_tag")
    val skipTag: SkipTag = SkipTag(),
    @Json(name = "sign_up_minimum_period")
    val signUpMinimumPeriod: Long = 0L,
    @Json(name = "url_template")
    val urlTemplate: String = "",
) {

    /**
     * When expiration_date_format is absent, it defaults to a year-month-day hour:minute pattern.
     */
    @JsonClass(generateAdapter = true)
    data class ReviewTag(
        @Json(name = "name")
        val name: String = "",
        @Json(name = "expiration_period")
        val expirationPeriod: Long = 0L,
        @Json(name = "expiration_date_format")
        val expirationDateFormat: String = "yyyy-MM-dd HH:mm",
    )

    @JsonClass(generateAdapter = true)
    data class SkipTag(
        @Json(name = "name")
        val name: String = "",
        @Json(name = "type")
        val type: String = "",
    )
}
