/*
 * Reads and writes SDKEndpointAPI as a JSON object by matching each key to a slot in options and
 * handing its value to a String adapter. fromJson gathers the fields into locals during a single
 * pass and builds the object only after endObject, so key order does not matter. toJson writes all
 * three keys in a fixed order.
 */
package com.bralevo.middle.model.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SDKEndpointAPIJsonAdapter(moshi: Moshi) : JsonAdapter<SDKEndpointAPI>() {
    /**
     * The index order here (url 0, type 1, response_category 2) is what the when branches in
     * fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "response_category")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "url")

    /**
     * This adapter is kept separate so that a JSON null for response_category stays null instead
     * of failing the way url and type do.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "responseCategory")

    override fun toString(): String = "GeneratedJsonAdapter(SDKEndpointAPI)"

    override fun fromJson(reader: JsonReader): SDKEndpointAPI {
        var url: String? = null
        var type: String? = null
        var responseCategory: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here throws at once, while a missing key is only caught after the
                // loop.
                0 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> responseCategory = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields are
                    // ignored. A repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"url":"a"} with no type, this throws the missing-property error for type.
        return SDKEndpointAPI(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            responseCategory = responseCategory
        )
    }

    override fun toJson(writer: JsonWriter, value_: SDKEndpointAPI?) {
        if (value_ == null) {
            // A null value is rejected before beginObject, so nothing partial is written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("response_category")
        this.nullableStringAdapter.toJson(writer, value_.responseCategory)
        writer.endObject()
    }
}
