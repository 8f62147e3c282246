/*
 * Holds six tag maps, one per JSON key such as "login" or "qualtrics", each mapping a string to a
 * PlayerTagValue and defaulting to an empty map. The properties are mutable so the adapter can
 * fill them after no-argument construction.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlayerTagsConfig {
    @Json(name = "login")
    var login: Map<String, PlayerTagValue> = emptyMap()

    @Json(name = "deposit_acknowledgment")
    var depositAcknowledgment: Map<String, PlayerTagValue> = emptyMap()

    @Json(name = "rate_my_app_rating")
    var rateAppRating: Map<String, PlayerTagValue> = emptyMap()

    @Json(name = "rate_my_app_appstore_navigation")
    var rateAppRatingStoreNavigation: Map<String, PlayerTagValue> = emptyMap()

    @Json(name = "qualtrics")
    var qualtrics: Map<String, PlayerTagValue> = emptyMap()

    @Json(name = "tracking_activity_request_tag")
    var trackingActivityRequestTag: Map<String, PlayerTagValue> = emptyMap()

}
