/*
 * Converts NuveiAnalyticsMessage to and from a JSON object with the fields "action" and "payload".
 * The string and the string-to-string map are read and written through adapters taken from the
 * given Moshi. Besides those two adapters and the name options, the class keeps no state.
 */
package com.bralevo.middle.features.nuvei

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public final class NuveiUnifiedWebViewClient_NuveiAnalyticsMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NuveiUnifiedWebViewClient.NuveiAnalyticsMessage>() {

    /**
     * Index 0 is action and index 1 is payload, and the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "action")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "payload")

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("NuveiUnifiedWebViewClient.NuveiAnalyticsMessage").append(')')
    }

    public override
            fun fromJson(reader: JsonReader): NuveiUnifiedWebViewClient.NuveiAnalyticsMessage {
        var action: String? = null
        var payload: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null in either field throws at once. If a name is repeated, its
                // later value overwrites the earlier one, so the last one wins.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> payload = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is absent from the object is reported only here, after the whole object has
        // been read.
        return NuveiUnifiedWebViewClient.NuveiAnalyticsMessage(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    /**
     * Always writes action before payload, whatever order the input had.
     */
    public override fun toJson(writer: JsonWriter, value_: NuveiUnifiedWebViewClient.NuveiAnalyticsMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("payload")
        mapOfStringStringAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
