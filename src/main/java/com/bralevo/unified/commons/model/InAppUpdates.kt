/*
 * Holds two in-app update flags read from JSON, each false when its key is absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppUpdates(
    @Json(name = "in_app_updates_enabled")
    val inAppUpdatesEnabled: Boolean = false,
    @Json(name = "is_force_update_in_priority")
    val isForceUpdateInPriority: Boolean = false
)
