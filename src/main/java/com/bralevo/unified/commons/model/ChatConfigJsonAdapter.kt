/*
 * Reads and writes ChatConfig as a JSON object with Moshi, delegating the chat type and live-agent
 * config values to adapters obtained from the Moshi instance. fromJson clears bit 0 of mask0 when
 * "type" is seen and bit 1 for "liveagent_chat_config", skipping any other name. If both keys were
 * seen the primary constructor is called; otherwise the cached defaults constructor gets the mask
 * so missing fields take their null defaults. toJson writes the raw typeVal, not the derived type
 * getter, so the NONE fallback never reaches the output.
 */
package com.bralevo.unified.commons.model

import com.bralevo.middle.features.chat.ChatType
import com.bralevo.middle.features.liveagentchat.LiveAgentChatConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ChatConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "liveagent_chat_config")

    private val nullableChatTypeAdapter: JsonAdapter<ChatType?> =
            moshi.adapter<ChatType?>(ChatType::class.java, emptySet(), "typeVal")

    private val nullableLiveAgentChatConfigAdapter: JsonAdapter<LiveAgentChatConfig?> =
            moshi.adapter<LiveAgentChatConfig?>(LiveAgentChatConfig::class.java, emptySet(),
            "liveAgentChatConfig")

    @Volatile
    private var constructorRef: Constructor<ChatConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ChatConfig)"

    override fun fromJson(reader: JsonReader): ChatConfig {
        var typeVal: ChatType? = null
        var liveAgentChatConfig: LiveAgentChatConfig? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    typeVal = nullableChatTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    liveAgentChatConfig = nullableLiveAgentChatConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. Example: an object with only "type"
        // leaves mask0 at 0xfffffffe with bit 1 still set, so liveAgentChatConfig falls back to
        // its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            ChatConfig(
                typeVal = typeVal,
                liveAgentChatConfig = liveAgentChatConfig
            )
        } else {
            // Looked up by reflection the first time it is needed and kept in constructorRef for
            // later calls.
            val localConstructor: Constructor<ChatConfig> = this.constructorRef ?:
                    ChatConfig::class.java.getDeclaredConstructor(ChatType::class.java,
                        LiveAgentChatConfig::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                typeVal,
                liveAgentChatConfig,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are rejected here; wrap with nullSafe() to allow them.
     */
    override fun toJson(writer: JsonWriter, value: ChatConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableChatTypeAdapter.toJson(writer, value.typeVal)
        writer.name("liveagent_chat_config")
        nullableLiveAgentChatConfigAdapter.toJson(writer, value.liveAgentChatConfig)
        writer.endObject()
    }
}
