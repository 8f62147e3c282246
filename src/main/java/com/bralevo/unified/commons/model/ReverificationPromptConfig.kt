/*
 * Describes a reverification prompt as JSON: an enabled flag, a tag name to display on, and a
 * nested tag to set. Every field has a default, so keys missing from the JSON fall back to it.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The object to hold Reverification config data
 */
@JsonClass(generateAdapter = true)
data class ReverificationPromptConfig(
    @Json(name = "enabled")
    val enabled: Boolean = false,

    @Json(name = "display_on_tag")
    val displayOnTag: String = "",

    @Json(name = "tag_to_set")
    val reverificationTag: ReverificationTag = ReverificationTag()
) {
    /**
     * Its defaults are an empty name, a zero expiration period and a year-to-minute date pattern.
     */
    @JsonClass(generateAdapter = true)
    data class ReverificationTag(
        @Json(name = "name")
        val name: String = "",

        @Json(name = "expiration_period")
        val expirationPeriod: Long = 0L,

        @Json(name = "expiration_date_format")
        val expirationDateFormat: String = "yyyy-MM-dd HH:mm"
    )
}
