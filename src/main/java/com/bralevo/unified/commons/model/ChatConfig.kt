/*
 * Moshi-mapped chat settings where both fields may be absent; the type getter turns a missing or
 * null typeVal into ChatType.NONE, while typeVal keeps the raw value.
 */
package com.bralevo.unified.commons.model

import com.bralevo.middle.features.chat.ChatType
import com.bralevo.middle.features.liveagentchat.LiveAgentChatConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatConfig(
    @Json(name = "type") val typeVal: ChatType? = null,
    @Json(name = "liveagent_chat_config")
    val liveAgentChatConfig: LiveAgentChatConfig? = null
) {
    val type: ChatType
        get() = typeVal ?: ChatType.NONE
}
