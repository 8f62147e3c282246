/*
 * Reads a JSON object whose values are styles into LobbyCommonStyles, keyed by member name. Each
 * value is decoded by the Style adapter that the nested factory obtains from Moshi and hands to
 * the constructor. Writing produces no output.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.style.Style
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.lang.reflect.Type

internal class LobbyCommonStylesJsonAdapter(
    private val styleJsonAdapter: JsonAdapter<Style?>
) : JsonAdapter<LobbyCommonStyles?>() {

    /**
     * The writer is never touched, so serializing this type emits nothing.
     */
    @ToJson
    override fun toJson(writer: JsonWriter, value: LobbyCommonStyles?) = Unit

    @FromJson
    override fun fromJson(reader: JsonReader): LobbyCommonStyles {
        val result = mutableMapOf<String, Style>()

        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            // A value the style adapter decodes to null is dropped. A repeated name keeps the last
            // non-null style: {"a":{…},"a":null} keeps the first "a".
            styleJsonAdapter.fromJson(reader)?.let { result[key] = it }
        }
        // Consuming the closing brace leaves the reader just past this value for the enclosing
        // adapter.
        reader.endObject()

        return LobbyCommonStyles(result)
    }

    object LobbyCommonStylesJsonAdapterFactory : JsonAdapter.Factory {

        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<LobbyCommonStyles?>? {
            // Returning null makes Moshi try its next factory, so any qualifier annotation makes
            // this one decline.
            if (annotations.isNotEmpty()) {
                return null
            }

            if (Types.getRawType(type) != LobbyCommonStyles::class.java) {
                return null
            }

            val styleJsonAdapter = moshi.adapter(Style::class.java)

            return LobbyCommonStylesJsonAdapter(styleJsonAdapter)
        }

    }

}
