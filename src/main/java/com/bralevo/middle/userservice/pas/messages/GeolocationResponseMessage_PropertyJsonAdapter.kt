/*
 * Converts GeolocationResponseMessage.Property, a required key/value pair of strings, to and from
 * JSON with Moshi. One non-null String adapter handles both fields. fromJson collects them in any
 * order and fails if either one is null or missing, and toJson writes both.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeolocationResponseMessage_PropertyJsonAdapter(moshi: Moshi) :
        JsonAdapter<GeolocationResponseMessage.Property>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "key",
            "value"
    )

    /**
     * Shared by key and value. It returns null only for a JSON null, which the branches in
     * fromJson turn into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(GeolocationResponseMessage.Property)"

    override fun fromJson(reader: JsonReader): GeolocationResponseMessage.Property {
        reader.beginObject()
        var key: String? = null
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__", "value", reader)
            }
        }
        reader.endObject()
        // Missing fields are checked only after endObject, so the error is raised once the whole
        // object has been consumed.
        return GeolocationResponseMessage.Property(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeolocationResponseMessage.Property?) {
        // A null Property is rejected, so callers who want null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
