/*
 * Decodes a JSON object of named styles into LobbyStyles. The nested factory gets the Style
 * adapter from Moshi and injects it. Serializing is a no-op.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.model.config.lobby.LobbyStyles
import com.bralevo.middle.model.config.lobby.style.Style
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.lang.reflect.Type

internal class LobbyStylesJsonAdapter(
    private val styleJsonAdapter: JsonAdapter<Style?>
) : JsonAdapter<LobbyStyles?>() {

    @ToJson
    override fun toJson(writer: JsonWriter, value: LobbyStyles?) = Unit

    /**
     * The method must consume the whole object, from beginObject through endObject, so that the
     * reader stays aligned for whatever follows.
     */
    @FromJson
    override fun fromJson(reader: JsonReader): LobbyStyles {
        val result = mutableMapOf<String, Style>()

        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            // Null styles are skipped rather than stored. With two members of the same name, the
            // later non-null style replaces the earlier one.
            styleJsonAdapter.fromJson(reader)?.let { result[key] = it }
        }
        reader.endObject()

        return LobbyStyles(result)
    }

    object LobbyStylesJsonAdapterFactory : JsonAdapter.Factory {

        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<LobbyStyles?>? {
            if (annotations.isNotEmpty()) {
                return null
            }

            // Only the raw class is compared, so a parameterized form of LobbyStyles would also
            // match.
            if (Types.getRawType(type) != LobbyStyles::class.java) {
                return null
            }

            val styleJsonAdapter = moshi.adapter(Style::class.java)

            return LobbyStylesJsonAdapter(styleJsonAdapter)
        }

    }

}
