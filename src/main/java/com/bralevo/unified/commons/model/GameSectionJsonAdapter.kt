/*
 * Converts GameSection to and from a JSON object keyed string:ui_section_id, game_list and
 * filter:filter_, using Moshi adapters created once per instance. fromJson skips unknown keys,
 * requires the section id, rejects a null game list and accepts a null filter. A bit mask tracks
 * which of the defaulted properties were read. When both were read it uses the primary
 * constructor; otherwise it uses a cached reflective defaults constructor. toJson writes every
 * key.
 */
package com.bralevo.unified.commons.model

import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [GameSection].
 */
class GameSectionJsonAdapter(moshi: Moshi) : JsonAdapter<GameSection>() {

    @Volatile
    private var constructorRef: Constructor<GameSection>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("string:ui_section_id", "game_list", "filter:filter_")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sectionId")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "gameList"
    )

    /**
     * Nullable, so an explicit JSON null for filter:filter_ reads as null instead of raising an
     * error, and still clears bit 2.
     */
    private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(
        Filter::class.java, emptySet(),
        "filter"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GameSection)"

    override fun fromJson(reader: JsonReader): GameSection {
        var sectionId: String? = null
        var gameList: List<String>? = null
        var filter: Filter? = null
        // The section id clears no bit because it has no default; game_list clears bit 1 and
        // filter:filter_ clears bit 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sectionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sectionId",
                            "string:ui_section_id",
                            reader
                        )
                }

                1 -> {
                    gameList =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "gameList",
                            "game_list", reader
                        )
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    filter = nullableFilterAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 2 cleared is -7, so both defaulted keys were present. Example: JSON
        // holding only the section id keeps mask at -1, and the defaults constructor fills in
        // emptyList() and a null filter.
        return if (mask == -7) {
            GameSection(
                sectionId = sectionId ?: throw Util.missingProperty(
                    "sectionId",
                    "string:ui_section_id",
                    reader
                ),
                gameList = gameList!!,
                filter = filter
            )
        } else {
            // Synthetic defaults constructor, looked up once and cached
            val constructorRef = this.constructorRef ?: GameSection::class.java.getDeclaredConstructor(
                String::class.java, List::class.java,
                Filter::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // A missing section id is reported as a missing property on this path too, before
            // newInstance is reached.
            constructorRef.newInstance(
                sectionId ?: throw Util.missingProperty(
                    "sectionId",
                    "string:ui_section_id",
                    reader
                ),
                gameList,
                filter,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("string:ui_section_id")
        stringAdapter.toJson(writer, value_.sectionId)
        writer.name("game_list")
        listOfStringAdapter.toJson(writer, value_.gameList)
        // The filter name is always given to the writer; a null filter is handed to the nullable
        // adapter rather than skipped here.
        writer.name("filter:filter_")
        nullableFilterAdapter.toJson(writer, value_.filter)
        writer.endObject()
    }
}
