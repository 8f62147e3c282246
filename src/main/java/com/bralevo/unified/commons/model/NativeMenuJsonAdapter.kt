/*
 * Converts NativeMenu to and from a JSON object field by field, using a Moshi adapter for each
 * value type. fromJson matches each name against a fixed option table by index and fills local
 * variables that start at the class defaults. It builds the object only after the JSON object
 * ends. toJson writes all five fields in the same order as the table.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NativeMenuJsonAdapter(moshi: Moshi) : JsonAdapter<NativeMenu>() {
    /**
     * Option indices 0 to 4 follow this order and must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "position",
        "extra_top_offset_real",
        "elements_logged_in",
        "elements_logged_out",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "enabled",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "menuPosition",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "elementsLoggedIn",
    )

    override fun fromJson(reader: JsonReader): NativeMenu {
        // These start values equal the constructor defaults, so keys absent from the JSON yield
        // false or null.
        var enabled: Boolean = false
        var menuPosition: String? = null
        var extraTopOffsetReal: String? = null
        var elementsLoggedIn: List<String>? = null
        var elementsLoggedOut: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for enabled raises an error instead of falling back to false, while
                // the other four fields accept null.
                0 -> enabled =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> menuPosition = nullableStringAdapter.fromJson(reader)
                2 -> extraTopOffsetReal = nullableStringAdapter.fromJson(reader)
                3 -> elementsLoggedIn = nullableListOfStringAdapter.fromJson(reader)
                4 -> elementsLoggedOut = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name is skipped together with its value so the loop can move on
                    // to the next key; a repeated known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NativeMenu(
            enabled = enabled,
            menuPosition = menuPosition,
            extraTopOffsetReal = extraTopOffsetReal,
            elementsLoggedIn = elementsLoggedIn,
            elementsLoggedOut = elementsLoggedOut,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NativeMenu?) {
        // Null input throws instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.menuPosition)
        writer.name("extra_top_offset_real")
        nullableStringAdapter.toJson(writer, value_.extraTopOffsetReal)
        writer.name("elements_logged_in")
        nullableListOfStringAdapter.toJson(writer, value_.elementsLoggedIn)
        writer.name("elements_logged_out")
        nullableListOfStringAdapter.toJson(writer, value_.elementsLoggedOut)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NativeMenu)"
}
