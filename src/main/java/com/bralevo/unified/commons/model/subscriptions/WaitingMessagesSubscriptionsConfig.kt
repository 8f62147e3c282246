/*
 * Lists message types for each case; the JSON keys are snake_case (logged_in, logged_out,
 * persistent, game_launch), and each list defaults to empty when its key is missing.
 */
package com.bralevo.unified.commons.model.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WaitingMessagesSubscriptionsConfig(
    @Json(name = "logged_in")
    val loggedInTypes: List<String> = emptyList(),
    @Json(name = "logged_out")
    val loggedOutTypes: List<String> = emptyList(),
    @Json(name = "persistent")
    val persistent: List<String> = emptyList(),
    @Json(name = "game_launch")
    val gameLaunch: List<String> = emptyList()
)
