/*
 * Converts DynamicGameResponse to and from a JSON object with Moshi, where a numeric "confidence"
 * and a string "game_id" are both required. fromJson collects the two fields in any order, skips
 * unknown names, and builds the object only once the closing brace is read. toJson writes
 * confidence and then game_id.
 */
package com.bralevo.middle.vaix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DynamicGameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicGameResponse>() {
    /**
     * Index 0 is confidence and 1 is game_id, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("confidence", "game_id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "confidence")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "game_id")

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DynamicGameResponse").append(')') }

    public override fun fromJson(reader: JsonReader): DynamicGameResponse {
        // Nullable locals let a missing confidence be detected instead of silently becoming 0.0.
        var confidence: Double? = null
        var game_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for confidence throws rather than falling back to a default
                    // number.
                    confidence =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confidence",
                            "confidence", reader)
                }
                1 -> {
                    game_id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("game_id",
                            "game_id", reader)
                }
            }
        }
        reader.endObject()
        // Either field missing from the object throws here, naming both its property and its JSON
        // name.
        return DynamicGameResponse(
            confidence = confidence ?: throw Util.missingProperty("confidence", "confidence",
                reader),
            game_id = game_id ?: throw Util.missingProperty("game_id", "game_id", reader)
        )
    }

    /**
     * A null value is rejected; callers that need nulls must wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: DynamicGameResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confidence")
        doubleAdapter.toJson(writer, value_.confidence)
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.game_id)
        writer.endObject()
    }
}
