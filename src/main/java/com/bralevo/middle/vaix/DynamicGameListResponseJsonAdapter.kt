/*
 * Converts DynamicGameListResponse to and from a JSON object with Moshi, where the "data" array
 * and the "status" string are both required. Decoding reads the object's names once, hands each
 * known field to a delegate adapter built from the Moshi instance at construction, and skips any
 * other name. Encoding writes both fields in fixed order through the same delegates.
 */
package com.bralevo.middle.vaix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DynamicGameListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DynamicGameListResponse>() {
    /**
     * Indexes 0 and 1 here match the branches of the when in fromJson, so reordering these names
     * means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

    private val listOfDynamicGameResponseAdapter: JsonAdapter<List<DynamicGameResponse>> =
        moshi.adapter<List<DynamicGameResponse>>(Types.newParameterizedType(List::class.java,
            DynamicGameResponse::class.java), emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "status")

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DynamicGameListResponse").append(')') }

    public override fun fromJson(reader: JsonReader): DynamicGameListResponse {
        // Both start null so a field absent from the JSON can be told apart from one that was
        // read; if a name repeats, the last value wins.
        var data_: List<DynamicGameResponse>? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped too, or the reader would be left positioned on
                    // it.
                    reader.skipValue()
                }
                0 -> {
                    data_ =
                        listOfDynamicGameResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                1 -> {
                    status =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
            }
        }
        reader.endObject()
        // A JSON null has already failed above with unexpectedNull; a field that never appeared
        // fails here with missingProperty.
        return DynamicGameListResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DynamicGameListResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDynamicGameResponseAdapter.toJson(writer, value_.data)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
