/*
 * Holds the live agent chat settings read from JSON. Each snake_case key is bound to a non-null
 * string property, and Moshi generates the adapter.
 */
package com.bralevo.middle.features.liveagentchat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveAgentChatConfig(
    @Json(name = "endpoint_url") val endpointUrl: String,
    @Json(name = "department_id") val departmentId: String,
    @Json(name = "api_key") val apiKey: String,
    @Json(name = "offline_chat_url") val offlineChatUrl: String,
    @Json(name = "online_chat_url") val onlineChatUrl: String,
)
