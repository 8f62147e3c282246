/*
 * Moshi model for a local notification with optional text, action data, trigger and time range,
 * whose category is derived from the trigger's type string.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LocalNotification (
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "action_data") val actionData: String?,
    @Json(name = "trigger") val trigger: Trigger?,
    @Json(name = "time_range") val timeRange: TimeRange?
) {
        /**
         * Re-evaluated on every read. For example, trigger type "not_played_for" maps to PLAY,
         * while a null trigger, a null type or any unlisted string falls through to EXACT_TIME.
         */
        val type get() = when (trigger?.type) {
            "app_was_not_launched_for" -> NotificationType.LAUNCH_APP
            "not_played_for" -> NotificationType.PLAY
            "not_loggedin_for" -> NotificationType.LOGIN
            else -> NotificationType.EXACT_TIME
        }
    }
