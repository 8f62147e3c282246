/*
 * Converts FidoAuthResponseModel to and from a JSON object whose four keys are all required
 * non-null strings. fromJson reads keys in any order into nullable locals and rejects an explicit
 * null as soon as it is read. After the object closes, it rejects any key that never appeared. One
 * String adapter from the given Moshi serves all four fields, and toJson writes them back in
 * options order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FidoAuthResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FidoAuthResponseModel>() {
    public override fun toString(): String = "GeneratedJsonAdapter(${FidoAuthResponseModel::class.java.simpleName})"

    /**
     * selectName returns the position in this list, which the when in fromJson matches on, so the
     * two must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "signature",
            "authenticatorData",
            "clientDataJSON",
            "userHandle",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "signature",
        )

    public override fun fromJson(reader: JsonReader): FidoAuthResponseModel {
        var signature: String? = null
        var authenticatorData: String? = null
        var clientDataJSON: String? = null
        var userHandle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the later value wins; unknown keys return -1 and
            // are skipped together with their values.
            when (reader.selectName(options)) {
                0 -> signature = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("signature", "signature",
                            reader)
                1 -> authenticatorData = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authenticatorData",
                            "authenticatorData", reader)
                2 -> clientDataJSON = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientDataJSON",
                            "clientDataJSON", reader)
                3 -> userHandle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userHandle", "userHandle",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A still-null local here can only mean the key was absent, since nulls were already
        // rejected. For example, an object lacking userHandle fails naming that property.
        return FidoAuthResponseModel(
            signature = signature ?: throw Util.missingProperty("signature",
                    "signature", reader),
            authenticatorData = authenticatorData ?: throw Util.missingProperty("authenticatorData", "authenticatorData",
                    reader),
            clientDataJSON = clientDataJSON ?: throw Util.missingProperty("clientDataJSON",
                    "clientDataJSON", reader),
            userHandle = userHandle ?: throw Util.missingProperty("userHandle",
                    "userHandle", reader)
        )
    }

    /**
     * Passing null throws; callers wanting null support must wrap the adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: FidoAuthResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("authenticatorData")
        stringAdapter.toJson(writer, value_.authenticatorData)
        writer.name("clientDataJSON")
        stringAdapter.toJson(writer, value_.clientDataJSON)
        writer.name("userHandle")
        stringAdapter.toJson(writer, value_.userHandle)
        writer.endObject()
    }
}
