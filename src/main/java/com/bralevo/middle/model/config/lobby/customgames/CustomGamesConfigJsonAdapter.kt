/*
 * Converts CustomGamesConfig to and from a JSON object with two keys, "content" and "keyValueMap".
 * fromJson matches each name against the options table and hands the value to the list or map
 * adapter. It skips unknown names and builds the config only after the whole object is read.
 * toJson always writes both keys, so a written config reads back with its map intact.
 */
package com.bralevo.middle.model.config.lobby.customgames

import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomGamesConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomGamesConfig>() {
    /**
     * The order matters: selectName returns 0 for "content" and 1 for "keyValueMap", and the when
     * branches depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
            "keyValueMap")

    private val listOfCustomGamesSectionAdapter: JsonAdapter<List<CustomGamesSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CustomGamesSection::class.java), emptySet(), "content")

    private val mutableMapOfStringSimplifiedStyleAdapter:
            JsonAdapter<MutableMap<String, SimplifiedStyle>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            SimplifiedStyle::class.java), emptySet(), "keyValueMap")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CustomGamesConfig").append(')') }

    override fun fromJson(reader: JsonReader): CustomGamesConfig {
        var content: List<CustomGamesSection>? = null
        var keyValueMap: MutableMap<String, SimplifiedStyle>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null throws rather than falling back to the
                // default; only an absent key uses the default.
                0 -> content = listOfCustomGamesSectionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("content", "content", reader)
                1 -> keyValueMap = mutableMapOfStringSimplifiedStyleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("keyValueMap", "keyValueMap", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // keyValueMap is not a constructor parameter, so it is set afterwards. For example,
        // {"content":[],"other":1} yields an empty section list and keeps the fresh empty hash
        // map.
        return CustomGamesConfig(
                content = content ?: emptyList()
        ).apply {
            this.keyValueMap = keyValueMap ?: this.keyValueMap
        }
    }

    /**
     * A null value throws; callers needing null support must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CustomGamesConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        listOfCustomGamesSectionAdapter.toJson(writer, value_.content)
        writer.name("keyValueMap")
        mutableMapOfStringSimplifiedStyleAdapter.toJson(writer, value_.keyValueMap)
        writer.endObject()
    }
}
