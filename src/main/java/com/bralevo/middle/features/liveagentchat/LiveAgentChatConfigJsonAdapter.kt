/*
 * Reads and writes LiveAgentChatConfig as a JSON object for Moshi. fromJson matches each key
 * against a fixed Options table by index and decodes it with one shared String adapter. It throws
 * at once on an explicit null and skips unknown keys. After the object closes, it throws if any of
 * the five keys never appeared. toJson always writes all five keys in a fixed order.
 */
package com.bralevo.middle.features.liveagentchat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveAgentChatConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LiveAgentChatConfig>() {
    /**
     * The order here fixes the indices 0–4 that selectName returns in fromJson, so it must stay in
     * step with the when branches or values would land in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "endpoint_url",
            "department_id",
            "api_key",
            "offline_chat_url",
            "online_chat_url"
        )
    /**
     * A single String adapter with no qualifier annotations serves all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "endpointUrl"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "LiveAgentChatConfig" + ")"

    override fun fromJson(reader: JsonReader): LiveAgentChatConfig {
        // Each local starts null so that a key missing from the input can be told apart from one
        // that is present and then reported after the loop.
        var endpointUrl: String? = null
        var departmentId: String? = null
        var apiKey: String? = null
        var offlineChatUrl: String? = null
        var onlineChatUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    endpointUrl = stringAdapter.fromJson(reader)
                    // A JSON null throws here instead of being stored. If the same key appears
                    // twice, the later value overwrites the earlier one.
                    endpointUrl ?: throw Util.unexpectedNull("endpointUrl", "endpoint_url", reader)
                }
                1 -> {
                    departmentId = stringAdapter.fromJson(reader)
                    departmentId ?: throw Util.unexpectedNull("departmentId", "department_id", reader)
                }
                2 -> {
                    apiKey = stringAdapter.fromJson(reader)
                    apiKey ?: throw Util.unexpectedNull("apiKey", "api_key", reader)
                }
                3 -> {
                    offlineChatUrl = stringAdapter.fromJson(reader)
                    offlineChatUrl ?: throw Util.unexpectedNull(
                        "offlineChatUrl",
                        "offline_chat_url",
                        reader
                    )
                }
                4 -> {
                    onlineChatUrl = stringAdapter.fromJson(reader)
                    onlineChatUrl ?: throw Util.unexpectedNull(
                        "onlineChatUrl",
                        "online_chat_url",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first and then its value, so the reader moves past the
                    // whole unknown entry and lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in field order, so only the first one is reported. For example,
        // input with just endpoint_url and api_key fails on department_id.
        return LiveAgentChatConfig(
            endpointUrl = endpointUrl ?: throw Util.missingProperty(
                "endpointUrl",
                "endpoint_url",
                reader
            ),
            departmentId = departmentId ?: throw Util.missingProperty(
                "departmentId",
                "department_id",
                reader
            ),
            apiKey = apiKey ?: throw Util.missingProperty("apiKey", "api_key", reader),
            offlineChatUrl = offlineChatUrl ?: throw Util.missingProperty(
                "offlineChatUrl",
                "offline_chat_url",
                reader
            ),
            onlineChatUrl = onlineChatUrl ?: throw Util.missingProperty(
                "onlineChatUrl",
                "online_chat_url",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveAgentChatConfig?) {
        // A null value throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("endpoint_url")
        stringAdapter.toJson(writer, value_.endpointUrl)
        writer.name("department_id")
        stringAdapter.toJson(writer, value_.departmentId)
        writer.name("api_key")
        stringAdapter.toJson(writer, value_.apiKey)
        writer.name("offline_chat_url")
        stringAdapter.toJson(writer, value_.offlineChatUrl)
        writer.name("online_chat_url")
        stringAdapter.toJson(writer, value_.onlineChatUrl)
        writer.endObject()
    }
}
