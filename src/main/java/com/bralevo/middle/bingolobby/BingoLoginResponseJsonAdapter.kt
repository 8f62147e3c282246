/*
 * Converts BingoLoginResponse to and from a JSON object holding one loggedOn boolean, handing the
 * value itself to a Boolean adapter taken from the Moshi instance, while field names are matched
 * against a precompiled options table.
 */
package com.bralevo.middle.bingolobby

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BingoLoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BingoLoginResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("loggedOn")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "loggedOn"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BingoLoginResponse)"

    override fun fromJson(reader: JsonReader): BingoLoginResponse {
        reader.beginObject()
        var loggedOn: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns 0 for loggedOn and -1 for any other name, so extra fields are
            // skipped instead of failing.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than being treated as an absent
                    // key.
                    loggedOn = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loggedOn", "loggedOn", reader)
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If the key never appeared, the local stays null and this throws; if it appeared twice,
        // the last value wins.
        return BingoLoginResponse(
            loggedOn = loggedOn ?: throw Util.missingProperty("loggedOn", "loggedOn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BingoLoginResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("loggedOn")
        booleanAdapter.toJson(writer, value.loggedOn)
        writer.endObject()
    }
}
