/*
 * Maps a JSON string to a ChatType without regard to case, with two aliases for names that differ
 * from the constants.
 */
package com.bralevo.middle.configmanager.adapter.enums

import com.bralevo.middle.features.chat.ChatType
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

object ChatTypeJsonAdapter : JsonAdapter<ChatType?>() {
    const val LIVE_AGENT_NAME = "Liveagent"
    const val LIVE_CHAT_SUPPORT_NAME = "LiveChatSupport"

    @FromJson
    override fun fromJson(reader: JsonReader): ChatType? = runCatching {
        val typeString = reader.nextString()
        // Both sides are uppercased, so "liveagent" gives LIVE_AGENT. Other strings go to valueOf,
        // so "live_agent" also gives LIVE_AGENT, and unknown ones end as null.
        when (typeString.uppercase(Locale.ROOT)) {
            LIVE_AGENT_NAME.uppercase(Locale.ROOT) -> ChatType.LIVE_AGENT
            LIVE_CHAT_SUPPORT_NAME.uppercase(Locale.ROOT) -> ChatType.LIVE_CHAT_SUPPORT
            else -> ChatType.valueOf(typeString.uppercase(Locale.ROOT))
        }
    }.getOrNull()

    @ToJson
    override fun toJson(writer: JsonWriter, value: ChatType?) = Unit
}
