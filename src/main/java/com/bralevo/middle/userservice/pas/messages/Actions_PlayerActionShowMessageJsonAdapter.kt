/*
 * Reads and writes Actions.PlayerActionShowMessage as a JSON object with optional templateId and
 * message strings, using one nullable String adapter for both fields. Unlike the Actions adapter,
 * absent or null fields are accepted and stay null, and unknown keys are skipped.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Actions_PlayerActionShowMessageJsonAdapter (moshi: Moshi) : JsonAdapter<Actions.PlayerActionShowMessage>() {
    /**
     * selectName returns 0 for templateId, 1 for message and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("templateId", "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "templateId")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("Actions.PlayerActionShowMessage)")
    }

    override fun fromJson(reader: JsonReader): Actions.PlayerActionShowMessage {
        var _reader: JsonReader = reader



        // Both start as null, so an empty object {} yields an instance with two null fields.
        var templateId: String? = null
        var message: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> templateId = nullableStringAdapter.fromJson(_reader)
                1 -> message = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return Actions.PlayerActionShowMessage(
                templateId = templateId,
                message = message
                )
    }

    override fun toJson(writer: JsonWriter, message: Actions.PlayerActionShowMessage?) {
        if (message == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("templateId")
        // A null field is written as JSON null or left out, depending on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, message.templateId)
        writer.name("message")
        nullableStringAdapter.toJson(writer, message.message)
        writer.endObject()
    }
}
