/*
 * Reads and writes GamesUniqueVersion as a JSON object with "version" and "game_codes", using
 * String and String-array adapters obtained from Moshi. fromJson accepts the keys in any order,
 * skips unknown names, and builds the object only after the whole JSON object is consumed. toJson
 * writes both keys every time.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GamesUniqueVersionJsonAdapter(moshi: Moshi) : JsonAdapter<GamesUniqueVersion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version", "game_codes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "version")

    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Util.GenericArrayTypeImpl(String::class.java), emptySet(), "gameCodes")

    override fun toString(): String = "GeneratedJsonAdapter(GamesUniqueVersion)"

    override fun fromJson(reader: JsonReader): GamesUniqueVersion {
        var version: String? = null
        var gameCodes: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options (0 for "version", 1 for "game_codes") or -1
            // for any other name; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, as a separate error from a key that is
                    // simply absent.
                    version = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                }
                1 -> {
                    gameCodes = arrayOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gameCodes", "game_codes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both fields are required, so {"version":"1"} alone gets past endObject and then throws
        // for gameCodes.
        return GamesUniqueVersion(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            gameCodes = gameCodes ?: throw Util.missingProperty("gameCodes", "game_codes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GamesUniqueVersion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("game_codes")
        arrayOfStringAdapter.toJson(writer, value.gameCodes)
        writer.endObject()
    }
}
