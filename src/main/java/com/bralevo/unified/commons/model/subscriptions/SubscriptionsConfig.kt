/*
 * Groups the window-session, waiting-messages and statistics subscription sections; each defaults
 * to a new instance of its own config class, so an absent section still yields a complete object.
 */
package com.bralevo.unified.commons.model.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionsConfig(
    @Json(name = "windowSession")
    val windowSession: WindowSessionSubscriptionsConfig = WindowSessionSubscriptionsConfig(),
    @Json(name = "waitingMessages")
    val waitingMessages: WaitingMessagesSubscriptionsConfig = WaitingMessagesSubscriptionsConfig(),
    @Json(name = "statistics")
    val statistics: StatisticsSubscriptionsConfig = StatisticsSubscriptionsConfig()
)
