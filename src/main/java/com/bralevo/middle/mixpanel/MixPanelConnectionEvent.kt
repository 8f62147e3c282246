/*
 * The top-level event object pairs an optional event name with its required properties details.
 */
package com.bralevo.middle.mixpanel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MixPanelConnectionEvent(
    @Json(name = "event") val name: String?,
    @Json(name = "properties") val details: MixPanelConnectionDetails
)
